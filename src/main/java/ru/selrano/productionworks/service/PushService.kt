/*
 * Receives Firebase Cloud Messaging pushes and turns them into app events or notifications.
 * Messages whose data has an "action" key are dispatched: "update_works" emits on updateWorks,
 * "auth" reauthenticates on a background coroutine and then emits on reauth, and other actions are
 * only logged. Messages without one have their notification payload shown through
 * NotificationSender, which onCreate initializes before any message arrives. Refreshed tokens are
 * only logged.
 */
package ru.selrano.productionworks.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.selrano.productionworks.ProductionWorksApplication
import ru.selrano.productionworks.notification.NotificationSender

import timber.log.Timber

class PushService : FirebaseMessagingService() {

    companion object {
        /**
         * These are process-wide streams; because a PublishSubject does not replay, subscribers
         * get only the events emitted after they subscribe.
         */
        val updateWorks = PublishSubject.create<Any>()
        val reauth = PublishSubject.create<Any>()
    }

    override fun onCreate() {
        super.onCreate()
        NotificationSender.init(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: ${remoteMessage.from}")

        Timber.d("Message data payload: " + remoteMessage.data)
        // A message with an "action" key is handled silently; any other message's notification
        // payload is shown as a notification.
        if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("action")) {
            val action = remoteMessage.data["action"]
            when (action) {
                "update_works" -> {
                    updateWorks.onNext(Any())
                }
                "auth" -> {
                    // The !! throws if an auth message lacks token, login or project, so all three
                    // must be sent together with the action.
                    val token: String = remoteMessage.data["token"]!!
                    val login: String = remoteMessage.data["login"]!!
                    val project: String = remoteMessage.data["project"]!!
                    auth(token, login, project)
                }
                else -> {
                    Timber.d(action)
                }
            }
        } else {
            // A data-only message without "action" has no notification payload and shows nothing;
            // a missing title or body is shown empty.
            remoteMessage.notification?.let {
                NotificationSender.showNotification(this, it.title.orEmpty(), it.body.orEmpty())
            }

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                Timber.d("Message Notification Body: ${it.body}")
            }
        }
    }

    fun auth(token: String, login: String, project: String) {
        // This runs off the main thread in GlobalScope, so the work is not tied to the service's
        // lifetime, and reauth fires only after the repository call returns.
        GlobalScope.launch(Dispatchers.Default) {
            (applicationContext as ProductionWorksApplication).authRepository.reauth(token, login, project)
            reauth.onNext(Any())
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        Timber.d("sendRegistrationTokenToServer($token)")
    }
}
