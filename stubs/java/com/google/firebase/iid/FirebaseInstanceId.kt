// Stand-in for Firebase's instance id (a push service that needs a registered project and
// Google's servers): only the members the app calls. The id is made once per process run.
package com.google.firebase.iid

import java.util.UUID

class FirebaseInstanceId private constructor() {
    /**
     * New each run, unlike Firebase's stored id.
     */
    val id: String = UUID.randomUUID().toString()

    companion object {
        private val shared by lazy { FirebaseInstanceId() }

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = shared
    }
}
