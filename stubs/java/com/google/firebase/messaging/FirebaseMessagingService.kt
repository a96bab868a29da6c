// Stand-in for Firebase Cloud Messaging's service (a push service that needs a registered project
// and Google's servers): an Android Service with the members PushService overrides. Nothing
// delivers pushes here; a caller hands a RemoteMessage to onMessageReceived.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
