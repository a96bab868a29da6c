/*
 * Downloads a file by id to a local path. The constructor prepares the folder and removes any old
 * file. executeAsync then asks the server for the file's URL through getFileInfo and falls back to
 * the session address. executeRequest streams the body to disk, and processData rewraps failures
 * as FileResponse. The _active flag is set while executeAsync runs and cleared on both success and
 * exception. Errors caught inside executeRequest become a TaskResponse with code HTTP_ERROR
 * instead of being thrown.
 */
package ru.selrano.productionworks.servertasks

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

import ru.selrano.productionworks.Session
import ru.gildor.coroutines.okhttp.await

import timber.log.Timber

/**
 * Скачивание файла с сервера в заданную папку на ФС.
 *
 * @param id id требуемого файла
 * @param dirPath папка для файла на ФС;
 * @param filePath путь к файлу на ФС;
 * @param session сессия, используемая для запроса сведений о файле;
 */
open class DownloadFileTask(private val id: Int,
                       private val dirPath: String,
                       private val filePath: String,
                       private val session: Session) : SystemTask() {
    /**
     * Runs at construction, so the folder exists and any stale file is gone before the download
     * starts.
     */
    init {
        File(dirPath).mkdirs()
        File(filePath).run {
            if (exists()) delete()
        }
    }

    /**
     * Connect and read limits are 360 seconds each, and callTimeout caps the whole call at the
     * same 360 seconds.
     */
    override val client = OkHttpClient.Builder()
            .callTimeout(360L, TimeUnit.SECONDS)
            .connectTimeout(360L, TimeUnit.SECONDS)
            .readTimeout(360L, TimeUnit.SECONDS).build()

    override suspend fun executeAsync(): ITaskResponse = try {
        _active = true
        // Token and address come from Session.instance, not from the session argument, which
        // getFileInfo uses.
        with(Session.instance) {
            // A failed info request or an empty url falls back to the base address. For example,
            // id 7 with no url gives address/files/get/<token>/7.
            val remoteIp = getFileInfo() ?: address
            val url = remoteIp + "/files/get/" + token + "/" + id
            val content = getContent()
            executeRequest(url, content).let {
                val result = processData(it)
                _active = false
                result
            }
        }
    } catch (e: Throwable) {
        // Reset on failure too, then rethrown so callers see the original error.
        _active = false
        throw e
    }

    /**
     * Posts the token and document id to the info endpoint through the base class request. It
     * returns the url field, or null when the request fails or the field is empty.
     */
    internal suspend fun getFileInfo(): String? = withContext(Dispatchers.IO) {
        val content = " { \"token\" : \"${session.token}\", \"document_id\" : \"$id\" } "
        val fullURL = session.address + GET_FILE_INFO_URL
        val fileInfo = super.executeRequest(fullURL, content) as TaskResponse
        return@withContext if (fileInfo.isSuccessful) {
            val jsonObj = JSONObject(fileInfo.body)
            // A missing url key throws JSONException, which propagates out to executeAsync.
            if (jsonObj[URL_PARAM].toString() != "") jsonObj[URL_PARAM].toString() else null
        } else {
            null
        }
    }

    /**
     * A success passes through unchanged; a failure becomes a FileResponse with the same code and
     * message and no file.
     */
    override fun processData(data: ITaskResponse): ITaskResponse =
            if (!data.isSuccessful) FileResponse(data.code, data.message)
            else data

    /**
     * Sends a GET with only a User-Agent header, so content is not part of the request; use closes
     * the response after either branch.
     */
    override suspend fun executeRequest(url: String, content: String): ITaskResponse = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url)
                    .addHeader("User-Agent", "Selrano Mobile")
                    .build()
            val call = client.newCall(request)
            call.await().use { response ->
                if (!response.isSuccessful) {
                    // The error body must be JSON with Message and SymbCode; a non-JSON body or a
                    // missing key lands in the JSONException catch.
                    val responseBody = response.body!!.string()
                    Timber.d("Failed to execute request:" + response.code + " " + response.message + "\n" + responseBody)
                    val jsonObj = JSONObject(responseBody)
                    val message = jsonObj[MESSAGE_PARAM].toString()
                    val code = jsonObj[CODE_PARAM].toString()
                    TaskResponse(code, message)
                } else {
                    val destinationFile = File(filePath)
                    // createNewFile returns false for an existing file, and outputStream then
                    // overwrites it.
                    destinationFile.createNewFile()
                    response.body!!.byteStream().use { inputStream ->
                        val bufferedInput = BufferedInputStream(inputStream)
                        destinationFile.outputStream().use { out: FileOutputStream ->
                            var read: Int
                            // Copies in 1 KB chunks and writes only the count read, so a final
                            // short read of 300 bytes writes exactly 300.
                            val bytes = ByteArray(1024)
                            while (bufferedInput.read(bytes).also { read = it } != -1) {
                                out.write(bytes, 0, read)
                            }
                        }
                    }
                    FileResponse(file = destinationFile)
                }
            }
        } catch (e: UnknownHostException) {
            // This catch must stay above IOException, because UnknownHostException is its
            // subclass.
            Timber.d("Failed to execute request:" + e.localizedMessage)
            TaskResponse("HTTP_ERROR",
                    "Ошибка сервера!")
        } catch (e: IOException) {
            TaskResponse("HTTP_ERROR",
                    "Ошибка при выполнении запроса: " + e.message)
        } catch (e: JSONException) {
            TaskResponse("HTTP_ERROR",
                    "Ошибка при выполнении запроса: " + e.message)
        } catch (e: NullPointerException) {
            // Catches the !! on a missing response body.
            TaskResponse("HTTP_ERROR",
                    "Ошибка при выполнении запроса: " + e.message)
        }
    }

    companion object {
        /**
         * Название константы для параметра сообщения
         */
        private const val MESSAGE_PARAM = "Message"

        /**
         * Название константы для параметра кода
         */
        private const val CODE_PARAM = "SymbCode"
        /**
         * Key in the file info JSON that holds the download address.
         */
        private const val URL_PARAM = "url"
    }
}
