/*
 * Covers app start. A fresh launch lands on the login destination, with the login and
 * change-centre buttons shown. A second launch after a completed login returns to the main
 * destination from stored state alone.
 */
package ru.selrano.productionworks

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.selrano.productionworks.data.source.auth.AuthRepository

class StartTest : AppTestBase() {
    @Test
    fun opensOnTheLoginScreen() {
        val activity = launch()
        settle()
        assertEquals(R.id.loginFragment, activity.destination())
        assertTrue(activity.view<View>(R.id.btLogin).isShown)
        assertTrue(activity.view<View>(R.id.change_center).isShown)
    }

    @Test
    fun restoresAStoredSessionAndOpensTheWorksList() {
        launch().logIn()
        // A new start: the session lives only in the stored preferences.
        Session.instance.token = ""
        // The repository reset runs on its own thread and is joined, so it has finished before the
        // next launch begins.
        Thread { ServiceLocator.resetRepository() }.apply { start() }.join()
        val activity = launch()
        idleUntil("the restored session") { activity.destination() == R.id.mainFragment }
    }
}
