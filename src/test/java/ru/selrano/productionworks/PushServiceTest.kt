/*
 * Drives the app's push handling end to end by feeding messages through push and checking what the
 * user would see: the works list, the toolbar, the stored token, or the notifications that
 * Robolectric's NotificationManager shadow records. The first test chains three messages in a
 * fixed order, and each step starts from the state the previous one left. The list reload must
 * finish before the auth message switches the account. That account's list is then the baseline
 * for the notification check. The second test shows that a data message without an action posts
 * nothing.
 */
package ru.selrano.productionworks

import android.app.Notification
import android.app.NotificationManager

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import ru.selrano.productionworks.servertasks.QueryParam
import ru.selrano.productionworks.servertasks.QueryParamList
import ru.selrano.productionworks.servertasks.QueryTask

class PushServiceTest : AppTestBase() {
    @Test
    fun updateWorksReloadsAuthReauthenticatesAndOthersNotify() {
        val activity = launch()
        activity.logIn()
        val works = activity.view<RecyclerView>(R.id.worksList).adapter!!
        idleUntil("today's works") { works.itemCount == 3 }
        // Work 104 (yesterday's, ready) is started elsewhere: in work, it joins today's list.
        runBlocking {
            // The start goes straight to the server with the current session, outside the UI, so
            // the list can only change when the push asks for a reload; the count moving from 3 to
            // 4 is that reload.
            QueryTask<Any>("PS_START_WORK", QueryParamList(QueryParam("OPERATION_ID", 104)), 1, Session.instance)
                .executeAsync()
        }
        push(mapOf("action" to "update_works"))
        idleUntil("the reloaded list") { works.itemCount == 4 }

        val token = serverToken("petrov", "54321")
        // The token comes from the server for the second account, and the last assert below
        // requires the session to hold exactly this pushed token.
        push(mapOf("action" to "auth", "token" to token, "login" to "petrov", "project" to "asterion"))
        val toolbar = activity.view<Toolbar>(R.id.toolbar)
        idleUntil("petrov's works") { toolbar.subtitle == "Петров Сергей Николаевич" && works.itemCount == 1 }
        assertEquals(token, Session.instance.token)

        push(emptyMap(), RemoteMessage.Notification("Новое задание", "Работа 101 назначена"))
        // single() fails unless exactly one notification exists, so neither the reload nor the
        // auth message may have posted one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Новое задание", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Работа 101 назначена", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aMessageWithoutActionShowsOnlyANotificationItCarries() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A data message with keys but no action key must post no notification.
        push(mapOf("works" to "101"))
        assertEquals(0, notifications.allNotifications.size)
        push(emptyMap(), RemoteMessage.Notification("Смена окончена", null))
        val shown = notifications.allNotifications.single()
        assertEquals("Смена окончена", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The empty string shows the body is set to empty rather than left out, since toString on
        // a missing value would give the text null.
        assertEquals("", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
