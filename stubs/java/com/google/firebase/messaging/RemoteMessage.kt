// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService.kt): the sender,
// the data payload and the notification's title and body, as PushService reads them.
package com.google.firebase.messaging

class RemoteMessage(
    val from: String?,
    val data: Map<String, String>,
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)
}
