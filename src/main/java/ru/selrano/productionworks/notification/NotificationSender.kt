/*
 * Posts one user-visible notification that opens MainActivity when tapped. On API 26 and above,
 * init must run before showNotification. init builds the channel through
 * ServiceNotificationManager, and showNotification reads the lateinit mainChannel, which throws if
 * it was never set. showNotification then registers that channel again and builds the notification
 * against the channel id from getMainNotificationId.
 */
package ru.selrano.productionworks.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import ru.selrano.productionworks.MainActivity
import ru.selrano.productionworks.R

object NotificationSender {
    private lateinit var nm: NotificationManager
    private lateinit var mainChannel: NotificationChannel
    private var appNotification: Notification? = null

    fun init(context: Context) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mainChannel = ServiceNotificationManager.createMainNotificationChannel(context)
        }
    }

    /** Показывает системное уведомление. */
    fun showNotification(context: Context, title: String, text: String) {
        // The manager is fetched again on every call, so nm is set before it is used here whether
        // or not init ran.
        nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notifyIntent = Intent(context, MainActivity::class.java)
        val pendingNotifyIntent = PendingIntent.getActivity(
            context,
            0,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mainNotificationId = ServiceNotificationManager.getMainNotificationId()
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            nm.createNotificationChannel(mainChannel)
        }
        // The channel id ties this notification to the channel registered above; on API 26+ the
        // channel's settings govern how it alerts.
        val notificationBuilder = NotificationCompat.Builder(context, mainNotificationId)
            .setSound(soundUri)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingNotifyIntent)
            .setOngoing(false) // можно убрать, по умолчанию false
            .setDefaults(Notification.DEFAULT_ALL)
            .setNumber(1)

        val notification = notificationBuilder.build()

        // The id is constant, so each call replaces the notification already shown instead of
        // adding another.
        nm.notify(12, notification)
    }
}
