/*
 * Checks LoginTask's password handling. Constructing the task alone replaces the session's
 * password with a hash. The server also accepts a login typed in different case, as a follow-up
 * profile query with the returned token shows.
 */
package ru.selrano.productionworks.servertasks

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.Session

class LoginTaskTest : AppTestBase() {
    private fun session(login: String, password: String) = Session().apply { this.login = login; this.password = password }

    @Test
    fun thePasswordBecomesTheUpperCaseMd5OfTheUpperCaseLoginAndThePassword() {
        val session = session("ivanov", "12345")
        // Only the constructor runs; the password is already replaced before any request is made.
        LoginTask(session)
        // MD5("IVANOV12345")
        assertEquals("D5D565F3882321879E47DA4CDC562889", session.password)
    }

    @Test
    fun theServerAcceptsTheHashWhateverTheLoginsCase() {
        val reply = runBlocking { LoginTask(session("Ivanov", "12345")).executeAsync() } as LoginResponse
        assertEquals("OK", reply.code)
        // A fresh Session holding only the returned token is enough for the profile query to
        // succeed.
        val profile = runBlocking { QueryTask<Any>("PS_GET_PROFILE", null, 1, Session().apply { token = reply.token }).executeAsync() }
        assertEquals("OK", profile.code)
    }
}
