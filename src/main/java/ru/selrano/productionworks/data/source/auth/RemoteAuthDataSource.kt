package ru.selrano.productionworks.data.source.auth

import androidx.lifecycle.LiveData

import org.json.JSONObject

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.servertasks.BindDeviceTask
import ru.selrano.productionworks.servertasks.GetSelectedCardReader
import ru.selrano.productionworks.servertasks.ITaskResponse
import ru.selrano.productionworks.servertasks.LoginTask
import ru.selrano.productionworks.servertasks.LogoutTask
import ru.selrano.productionworks.servertasks.QueryResponse
import ru.selrano.productionworks.servertasks.QueryTask
import ru.selrano.productionworks.servertasks.TaskResponse
import ru.selrano.productionworks.servertasks.UnbindDeviceTask

import timber.log.Timber

/**
 * Each call passes the shared session or its current token to a server task. The storage members
 * throw, since only the local source keeps data.
 */
class RemoteAuthDataSource(private val session: Session) : AuthDataSource {

    /**
     * LoginTask hashes the session's password in place, registers a guest token and binds it to
     * the login.
     */
    override suspend fun login(): ITaskResponse {
        return LoginTask(session).executeAsync()
    }

    /**
     * The server forgets the session's token; a refusal is only logged, as the app ends the
     * session anyway.
     */
    override suspend fun logout() {
        val response = LogoutTask(session.token).executeAsync()
        if (!response.isSuccessful) {
            Timber.d("Logout failed: ${response.code} ${response.message}")
        }
    }

    override suspend fun getSession(): Session? {
        throw NotImplementedError()
    }

    override suspend fun saveSession(login: String, token: String) {
        throw NotImplementedError()
    }

    /**
     * The profile is the first row of PS_GET_PROFILE; a reply without rows is an error.
     */
    override suspend fun getProfile(): QueryResponse<Profile> {
        val task = QueryTask<Profile>("PS_GET_PROFILE", null, 1, session)
        @Suppress("UNCHECKED_CAST")
        val response = task.executeAsync() as QueryResponse<Profile>

        return if (response.isSuccessful) {
            // A successful reply must carry a RESULT param, otherwise the !! throws.
            val profile = response.params["RESULT"]!!.getResult { Profile() }.firstOrNull()
            if (profile != null) QueryResponse(profile) else QueryResponse("ERROR", "Profile not found")
        } else {
            response
        }
    }

    override fun observeProfile(): LiveData<Profile> {
        throw NotImplementedError()
    }

    override suspend fun saveProfile(profile: Profile) {
        throw NotImplementedError()
    }

    /**
     * The card readers need no user, so this works with a guest or empty token too.
     */
    override suspend fun getCardReaders(): QueryResponse<List<CardReader>> {
        val task = QueryTask<List<CardReader>>("PS_GET_CARD_READERS", null, 500, session)
        @Suppress("UNCHECKED_CAST")
        val response = task.executeAsync() as QueryResponse<List<CardReader>>

        return if (response.isSuccessful) {
            // The list is returned as the server sent it; the repository then replaces all stored
            // readers with it.
            QueryResponse(response.params["RESULT"]!!.getResult { CardReader() })
        } else {
            response
        }
    }

    override fun observeCardReaders(): LiveData<QueryResponse<List<CardReader>>> {
        throw NotImplementedError()
    }

    override suspend fun saveCardReaders(cardReaders: List<CardReader>) {
        throw NotImplementedError()
    }

    /**
     * The server answers -1 when the device is bound to no card reader; that and a failed request
     * both give null.
     */
    override suspend fun getSelectedReader(deviceId: String): Int? {
        val response = GetSelectedCardReader(session.token, deviceId).executeAsync()
        // Only a TaskResponse carries the raw body parsed below, so other reply types also give
        // null.
        if (!response.isSuccessful || response !is TaskResponse) {
            Timber.d("Failed to get the selected card reader: ${response.code} ${response.message}")
            return null
        }
        // A missing field also reads as -1. For example, {} gives null and {"card_reader_num":3}
        // gives 3. A body that is not JSON throws JSONException.
        val cardReaderNum = JSONObject(response.body).optInt(CARD_READER_NUM_PARAM, -1)
        return if (cardReaderNum == -1) null else cardReaderNum
    }

    override suspend fun bindDevice(cardReaderNum: Int, deviceId: String): ITaskResponse {
        return BindDeviceTask(session.token, cardReaderNum, deviceId).executeAsync()
    }

    override suspend fun unbindDevice(deviceId: String): ITaskResponse {
        return UnbindDeviceTask(session.token, deviceId).executeAsync()
    }

    companion object {
        private const val CARD_READER_NUM_PARAM = "card_reader_num"
    }
}
