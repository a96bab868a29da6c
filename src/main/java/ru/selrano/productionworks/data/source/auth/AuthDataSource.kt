package ru.selrano.productionworks.data.source.auth

import androidx.lifecycle.LiveData
import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.servertasks.ITaskResponse
import ru.selrano.productionworks.servertasks.QueryResponse

/**
 * Shared by the remote and local auth sources; a member a source has no form for throws
 * [NotImplementedError].
 */
interface AuthDataSource {

    /**
     * Logs in with the session's login and password. The reply is a LoginResponse carrying the
     * new token when the guest registration succeeded, otherwise the failed registration's reply.
     */
    suspend fun login(): ITaskResponse

    /**
     * Ends the session: on the server for the remote source, the stored one for the local source.
     */
    suspend fun logout()

    /**
     * The stored session (login and token), or null when none is stored.
     */
    suspend fun getSession(): Session?

    suspend fun saveSession(login: String, token: String)

    /**
     * In the remote source this is the first row of PS_GET_PROFILE, or an error reply when there
     * are no rows.
     */
    suspend fun getProfile(): QueryResponse<Profile>

    fun observeProfile(): LiveData<Profile>

    suspend fun saveProfile(profile: Profile)

    suspend fun getCardReaders(): QueryResponse<List<CardReader>>

    /**
     * This is observed from local storage only; the remote source throws.
     */
    fun observeCardReaders(): LiveData<QueryResponse<List<CardReader>>>

    /**
     * Replaces the stored card readers by the given list.
     */
    suspend fun saveCardReaders(cardReaders: List<CardReader>)

    /**
     * The number of the card reader the device is bound to, or null when it is bound to none.
     */
    suspend fun getSelectedReader(deviceId: String): Int?

    suspend fun bindDevice(cardReaderNum: Int, deviceId: String): ITaskResponse

    /**
     * The reply's success flag tells whether the server released the binding. The repository only
     * logs a failure.
     */
    suspend fun unbindDevice(deviceId: String): ITaskResponse
}
