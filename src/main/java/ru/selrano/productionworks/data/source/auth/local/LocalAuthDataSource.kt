/*
 * Keeps the signed-in state on the device. The login and token are stored in SharedPreferences
 * under two fixed keys, and the profile and card-reader list go through AuthDao. Each suspending
 * read or write first switches to ioDispatcher, so commit() and the DAO work run there rather than
 * on the caller's thread. The observe methods return the DAO's LiveData, and the card-reader one
 * is wrapped in QueryResponse.
 */
package ru.selrano.productionworks.data.source.auth.local

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.data.source.auth.AuthDataSource
import ru.selrano.productionworks.servertasks.ITaskResponse
import ru.selrano.productionworks.servertasks.QueryResponse

/**
 * The session (login and token) is kept in the preferences; the profile and the card readers in
 * Room.
 */
class LocalAuthDataSource(
    private val sharedPreferences: SharedPreferences,
    private val authDao: AuthDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthDataSource {

    override suspend fun login(): ITaskResponse {
        throw NotImplementedError()
    }

    /**
     * Forgets the stored session and the profile of its user.
     */
    override suspend fun logout() {
        withContext(ioDispatcher) {
            // Both keys are removed in one editor and one commit, so after logout getSession finds
            // neither and returns null.
            sharedPreferences.edit()
                .remove(LOGIN_KEY)
                .remove(TOKEN_KEY)
                .commit()
            authDao.deleteProfile()
        }
    }

    /**
     * Null unless both a login and a token are stored.
     */
    override suspend fun getSession(): Session? = withContext(ioDispatcher) {
        val login = sharedPreferences.getString(LOGIN_KEY, null)
        val token = sharedPreferences.getString(TOKEN_KEY, null)
        // An empty string counts as missing: a stored login "user1" with token "" still gives
        // null.
        if (login.isNullOrEmpty() || token.isNullOrEmpty()) {
            null
        } else {
            Session().apply {
                this.login = login
                this.token = token
            }
        }
    }

    override suspend fun saveSession(login: String, token: String) {
        withContext(ioDispatcher) {
            // commit() writes before it returns, so a getSession right after this call reads the
            // new pair. Saving an empty login or token here makes getSession return null.
            sharedPreferences.edit()
                .putString(LOGIN_KEY, login)
                .putString(TOKEN_KEY, token)
                .commit()
        }
    }

    override suspend fun getProfile(): QueryResponse<Profile> {
        throw NotImplementedError()
    }

    override fun observeProfile(): LiveData<Profile> {
        // Passed through unchanged. The profile table is tracked by the database's invalidation
        // tracker, so writes such as saveProfile or logout make an observed LiveData query again.
        return authDao.observeProfile()
    }

    override suspend fun saveProfile(profile: Profile) {
        withContext(ioDispatcher) {
            authDao.replaceProfile(profile)
        }
    }

    override suspend fun getCardReaders(): QueryResponse<List<CardReader>> {
        throw NotImplementedError()
    }

    override fun observeCardReaders(): LiveData<QueryResponse<List<CardReader>>> {
        // map runs on the main thread for each list the DAO emits and wraps it in a new
        // QueryResponse without filtering it.
        return authDao.observeCardReaders().map { QueryResponse(it) }
    }

    override suspend fun saveCardReaders(cardReaders: List<CardReader>) {
        withContext(ioDispatcher) {
            authDao.insertCardReaders(cardReaders)
        }
    }

    override suspend fun getSelectedReader(deviceId: String): Int? {
        throw NotImplementedError()
    }

    override suspend fun bindDevice(cardReaderNum: Int, deviceId: String): ITaskResponse {
        throw NotImplementedError()
    }

    override suspend fun unbindDevice(deviceId: String): ITaskResponse {
        throw NotImplementedError()
    }

    companion object {
        /**
         * Stored sessions are found only by these keys. Renaming either makes getSession return
         * null for sessions saved earlier.
         */
        private const val LOGIN_KEY = "session_login"
        private const val TOKEN_KEY = "session_token"
    }
}
