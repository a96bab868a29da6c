/*
 * Base for server calls: executeAsync joins the session address with a destination path, posts the
 * JSON text from getContent through a shared OkHttp client, and hands the reply to processData.
 * Subclasses override getContent, processData or the whole flow, and the endpoint constants supply
 * destination paths. The _active flag is true only while executeAsync runs. Server error replies
 * and the caught transport, JSON and null-body errors come back as a TaskResponse with a code and
 * message instead of being thrown.
 */
package ru.selrano.productionworks.servertasks

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import ru.selrano.productionworks.Session
import ru.gildor.coroutines.okhttp.await

import timber.log.Timber

abstract class SystemTask {

    protected var _active = false
    /**
     * Must be assigned before executeAsync runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var destination : String

    protected val GUEST_SERVICE_ENDPOINT = "/authorize/register"
    protected val LOGIN_SERVICE_ENDPOINT = "/authorize/auth"
    protected val LOGIN_TOKEN_SERVICE_ENDPOINT = "/authorize/authbytoken"
    protected val LOGOUT_ENDPOINT = "/authorize/unregister"

    protected val QUERY_SERVICE_ENDPOINT = "/query/run"

    protected val LOCK_DOCUMENT_TARGET = "/document/lock"
    protected val UNLOCK_DOCUMENT_TARGET = "/document/unlock"
    protected val ISLOCKED_DOCUMENT_TARGET = "/document/isLocked"

    protected val REPORT_SERVICE = "/report/runReport"
    protected val REPORT_RESULT_SERVICE = "/report/getReportResult"
    protected val REPORT_HTML_SERVICE = "/report/getHTMLReport"

    protected val GET_FILE_SETUP_URL = "/files/getFileSetup"
    protected val GET_FILE_INFO_URL = "/files/getFileInfo"
    protected val GET_FILE_URL = "/files/get/"
    protected val UPLOAD_URL = "/files/upload"

    protected val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Each limit is 360 seconds, and callTimeout bounds the whole call including reading the body.
     * The property is open so a subclass can swap the client.
     */
    internal open val client = OkHttpClient.Builder()
            .callTimeout(360, TimeUnit.SECONDS)
            .connectTimeout(360, TimeUnit.SECONDS)
            .readTimeout(360, TimeUnit.SECONDS)
            .build()

    open fun execute() {
    }

    open suspend fun executeAsync(): ITaskResponse {
        _active = true
        try {
            val session = Session.instance

            // Plain concatenation, so the address and destination are joined without adding or
            // removing a slash.
            val url = "${session.address}$destination"

            val content = getContent()

            val result = executeRequest(url, content)

            return processData(result)

        } finally {
            _active = false
        }
    }

    protected open suspend fun executeRequest(url: String, content: String): ITaskResponse {
        // Runs the blocking body read on the IO dispatcher, while await suspends until OkHttp
        // answers.
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", "Selrano Mobile")
                    .post(content.toRequestBody(MEDIA_TYPE_JSON))
                    .build()

                val call = client.newCall(request)
                // use closes the response on every return path, and return@response makes that
                // value the result of the use block.
                call.await().use response@{
                    if (!it.isSuccessful) {
                        val body = it.body!!.string()

                        Timber.d("Failed to execute request:${it.code} ${it.message}\n${body}")

                        // Error replies are still parsed as JSON. A non-JSON body or a missing key
                        // throws JSONException, which is caught below.
                        val jsonObj = JSONObject(body)
                        val errorMessage = jsonObj["Message"].toString()
                        val errorCode = jsonObj["SymbCode"].toString()
                        return@response TaskResponse(errorCode, errorMessage)
                    }
                    val body = it.body!!.string()
                    val jsonObj = JSONObject(body)

                    // Only the string "OK" counts as success, and the raw body is passed on for
                    // processData to parse.
                    if (jsonObj["SymbCode"] == "OK") {
                        return@response TaskResponse(body = body)
                    } else {
                        val errorMessage = jsonObj["Message"].toString()
                        val errorCode = jsonObj["SymbCode"].toString()
                        return@response TaskResponse(errorCode, errorMessage)
                    }
                }
            } catch (e: UnknownHostException) {
                // UnknownHostException is a subclass of IOException, so its catch must stay above
                // the IOException one to keep its own message.
                Timber.d("Failed to execute request:${e.localizedMessage}")
                return@withContext TaskResponse("HTTP_ERROR", "Ошибка сервера!")
            } catch (e: IOException) {
                return@withContext TaskResponse("HTTP_ERROR", "Ошибка при выполнении запроса: ${e.message}")
            } catch (e: JSONException) {
                return@withContext TaskResponse("HTTP_ERROR", "Ошибка при выполнении запроса: ${e.message}")
            } catch (e: NullPointerException) {
                // Raised by body!! when a response has no body.
                return@withContext TaskResponse("HTTP_ERROR", "Ошибка при выполнении запроса: ${e.message}")
            }
        }
    }

    protected open fun getContent(): String {
        // By default an empty request body is sent.
        return ""
    }

    open fun processData(data: ITaskResponse): ITaskResponse {
        // By default the response passes through unchanged.
        return data
    }

}
