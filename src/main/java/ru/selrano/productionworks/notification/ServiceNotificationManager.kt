/*
 * Holds the single channel id and creates the high-importance channel, with red lights and
 * vibration, that NotificationSender posts to.
 */
package ru.selrano.productionworks.notification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

object ServiceNotificationManager {
    private var CHANNEL_ID: String =  "PRODUCTION_WORKS"
    private var CHANNEL_NAME: String =  "ProductionWorks"
    private var CHANNEL_DESCRIPTION: String =  "ProductionWorks"

    fun getMainNotificationId(): String = CHANNEL_ID

    /**
     * Needs API 26+, where NotificationChannel exists. The channel is registered here and also
     * returned, so the caller can keep it and register it again.
     */
    @TargetApi(26)
    fun createMainNotificationChannel(context: Context): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

        mChannel.description = CHANNEL_DESCRIPTION
        mChannel.enableLights(true)
        mChannel.lightColor = Color.RED
        mChannel.enableVibration(true)

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(mChannel)

        return mChannel
    }
}
