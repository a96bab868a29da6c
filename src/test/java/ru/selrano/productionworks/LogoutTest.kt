/*
 * Logs out from the works list's menu and checks two results: the server rejects the old token,
 * and a restarted app with a rebuilt repository opens on the login screen.
 */
package ru.selrano.productionworks

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import ru.selrano.productionworks.servertasks.QueryTask

class LogoutTest : AppTestBase() {
    @Test
    fun logoutEndsTheSessionOnTheServerAndReturnsToLogin() {
        val activity = launch()
        activity.logIn()
        val token = Session.instance.token
        shadowOf(activity).clickMenuItem(R.id.menu_logout)
        idleUntil("the login screen") { activity.destination() == R.id.loginFragment }
        // A separate Session holds the old token, so the query does not use the app's own session.
        val old = Session().apply { this.token = token }
        val reply = runBlocking { QueryTask<Any>("PS_GET_PROFILE", null, 1, old).executeAsync() }
        assertEquals("TOKEN_INVALID", reply.code)
        // A new start finds no stored session.
        Thread { ServiceLocator.resetRepository() }.apply { start() }.join()
        val again = launch()
        settle()
        assertEquals(R.id.loginFragment, again.destination())
    }
}
