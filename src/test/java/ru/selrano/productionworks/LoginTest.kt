/*
 * Logs in through the login screen. Good credentials open the works list and load the user's
 * profile into the auth repository. A wrong password keeps the login screen and shows the server's
 * refusal as helper text.
 */
package ru.selrano.productionworks

import android.view.View

import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoginTest : AppTestBase() {
    @Test
    fun loginOpensTheWorksListAndLoadsTheProfile() {
        val activity = launch()
        activity.logIn()
        val profile = app.authRepository.observeProfile()
        // An observer keeps the live data active so it takes up the stored profile, and its value
        // is read after each idle.
        idleUntil("the profile") { profile.apply { observeForever {} }.value != null }
        assertEquals("Иванов Иван Петрович", profile.value!!.FIO)
        assertFalse(profile.value!!.singleEmployee)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageUnderThePassword() {
        val activity = launch()
        activity.view<android.widget.EditText>(R.id.tvLogin).setText("ivanov")
        activity.view<android.widget.EditText>(R.id.tvPassword).setText("wrong")
        activity.view<View>(R.id.btLogin).performClick()
        val layout = activity.view<TextInputLayout>(R.id.passwordInputLayout)
        idleUntil("the refusal") { !layout.helperText.isNullOrEmpty() }
        assertEquals("Неверный логин или пароль", layout.helperText.toString())
        assertEquals(R.id.loginFragment, activity.destination())
    }
}
