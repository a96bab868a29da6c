package ru.selrano.productionworks.data.source.auth

import androidx.lifecycle.LiveData

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.servertasks.LoginResponse
import ru.selrano.productionworks.servertasks.QueryResponse
import ru.selrano.productionworks.servertasks.SelranoTaskException

import timber.log.Timber

/**
 * Login, logout and the session of the app, the user's profile and the card readers the device
 * can be bound to. The session itself is [Session.instance].
 */
class AuthRepository(
    private val authRemoteDataSource: AuthDataSource,
    private val authLocalDataSource: AuthDataSource,
    private val deviceId: String
) {

    /**
     * True while the session holds a token of a logged-in user.
     */
    val loggedIn: Boolean
        get() = Session.instance.token.isNotEmpty()

    /**
     * Logs in with the given login and password. A refusal (wrong password, server error) is
     * thrown as [SelranoTaskException] carrying the server's message. On success the session and
     * its storage get the new token and the profile is loaded.
     */
    suspend fun authorize(login: String, password: String): Boolean {
        // LoginTask reads the login and password from the session, so they must be set before the
        // call.
        with(Session.instance) {
            this.login = login
            this.password = password
        }
        val response = authRemoteDataSource.login()
        if (!response.isSuccessful) {
            throw SelranoTaskException(response)
        }
        // The cast relies on a successful reply; a failed one has already been thrown above.
        val token = (response as LoginResponse).token
        Session.instance.token = token
        authLocalDataSource.saveSession(login, token)
        // A profile that fails to load leaves the login valid; the name is only not shown.
        refreshProfile()
        return true
    }

    /**
     * Puts the stored session back into [Session.instance]. True only if one is stored and the
     * server still accepts its token (the profile refresh succeeds).
     */
    suspend fun restore(): Boolean {
        val stored = authLocalDataSource.getSession() ?: return false
        // The stored token goes into the session first, because refreshProfile sends it to the
        // server.
        Session.instance.assign(stored)
        if (refreshProfile()) return true
        // A rejected token is cleared so loggedIn turns false; the stored copy is not deleted.
        Session.instance.token = ""
        return false
    }

    /**
     * Adopts a token given by a push message: the session and its storage take the token and
     * login, and the profile is reloaded. The project is fixed in [Session].
     */
    suspend fun reauth(token: String, login: String, project: String) {
        with(Session.instance) {
            this.token = token
            this.login = login
        }
        authLocalDataSource.saveSession(login, token)
        refreshProfile()
    }

    /**
     * Ends the session on the server, forgets the stored one and clears the session's token,
     * even when the server cannot be reached.
     */
    suspend fun logout() {
        // This runs first so the server is told while the token is still set. The remote source
        // logs a refusal instead of throwing, so the lines below still run.
        authRemoteDataSource.logout()
        authLocalDataSource.logout()
        Session.instance.token = ""
    }

    fun observeProfile(): LiveData<Profile> {
        return authLocalDataSource.observeProfile()
    }

    /**
     * Loads the profile from the server into the local copy; false if that failed, keeping the
     * local copy.
     */
    private suspend fun refreshProfile(): Boolean {
        val response = authRemoteDataSource.getProfile()
        if (response.isSuccessful) {
            // On success the remote source wraps a non-null profile, which the !! relies on.
            authLocalDataSource.saveProfile(response.data!!)
        } else {
            Timber.d("Profile not loaded: ${response.code} ${response.message}")
        }
        // False changes nothing in the session; restore decides whether the token is dropped.
        return response.isSuccessful
    }

    /**
     * Replaces the local card readers by the server's list; a failure keeps the local list.
     */
    suspend fun refreshCardReaders() {
        val response = authRemoteDataSource.getCardReaders()
        if (response.isSuccessful) {
            authLocalDataSource.saveCardReaders(response.data!!)
        } else {
            Timber.d("Card readers not loaded: ${response.code} ${response.message}")
        }
    }

    fun observeCardReaders(): LiveData<QueryResponse<List<CardReader>>> {
        return authLocalDataSource.observeCardReaders()
    }

    /**
     * The number of the card reader this device is bound to on the server; null when it is bound
     * to none or the server cannot tell.
     */
    suspend fun getSelectedReader(): Int? {
        // This asks the server every time; the local selected column is not consulted.
        return authRemoteDataSource.getSelectedReader(deviceId)
    }

    suspend fun bindDevice(num: Int) {
        // A failure is only logged, so the caller cannot tell whether the binding took effect.
        val response = authRemoteDataSource.bindDevice(num, deviceId)
        if (!response.isSuccessful) {
            Timber.d("Device not bound: ${response.code} ${response.message}")
        }
    }

    suspend fun unbindDevice() {
        val response = authRemoteDataSource.unbindDevice(deviceId)
        if (!response.isSuccessful) {
            Timber.d("Device not unbound: ${response.code} ${response.message}")
        }
    }
}
