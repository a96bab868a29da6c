/*
 * Exercises DownloadFileTask against the test server and, in one case, a local HttpServer.
 * download targets a file id in process 501's cache folder at <dir>/<id>.pdf, runs the task and
 * casts the reply to FileResponse. The tests cover three cases: a server refusal that also removes
 * an existing copy, a session token the server does not know, and file info naming a host that
 * cannot be reached. sessionAt builds a Session while the address property is temporarily changed.
 */
package ru.selrano.productionworks.servertasks

import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetSocketAddress

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.Session

class DownloadFileTaskTest : AppTestBase() {
    /**
     * A getter, so the folder follows app's cacheDir at the time of use.
     */
    private val dir get() = File(app.cacheDir, "document_files/501")

    private fun download(id: Int, session: Session = Session.instance): FileResponse =
        runBlocking { DownloadFileTask(id, dir.path, "$dir/$id.pdf", session).executeAsync() } as FileResponse

    @Test
    fun aMissingFileGivesTheServersRefusalAndLeavesNoOldCopy() {
        Session.instance.token = serverToken()
        val old = File(dir, "999.pdf").apply { parentFile!!.mkdirs(); writeText("old") }
        val reply = download(999)
        // The server's code and message are passed through unchanged, and the stale copy at the
        // target path is removed, not returned.
        assertEquals("FILE_NOT_FOUND", reply.code)
        assertEquals("Файл не найден", reply.message)
        assertNull(reply.file)
        assertFalse(old.exists())
    }

    @Test
    fun aRefusedFileInfoLeavesTheSessionsAddress() {
        Session.instance.token = serverToken()
        // The passed session carries a token the server does not know, yet the reply succeeds with
        // PDF content.
        val reply = download(1001, Session().apply { token = "unknown" })
        assertTrue(reply.isSuccessful)
        assertTrue(reply.file!!.readText().startsWith("%PDF"))
    }

    @Test
    fun theFileInfosHostIsUsedAndAnUnknownOneIsAnHttpError() {
        // A file server that names another host for the file.
        val info = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = "{\"SymbCode\":\"OK\",\"Message\":\"\",\"url\":\"http://no-such-host.invalid\"}".toByteArray()
                // The exact body length is declared, giving the client a fixed-length response.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val reply = download(1001, sessionAt("http://127.0.0.1:${info.address.port}"))
            assertEquals("HTTP_ERROR", reply.code)
            assertEquals("Ошибка сервера!", reply.message)
        } finally {
            // Stopping with no delay in finally frees the port even when an assert fails.
            info.stop(0)
        }
    }

    /** A session whose address is the given one (Session reads the setting when made). */
    private fun sessionAt(address: String): Session {
        // System.setProperty rejects null, so the property must already be set before this runs;
        // restoring it in finally keeps other tests on the original address.
        val setting = System.getProperty("selrano.address")
        System.setProperty("selrano.address", address)
        return try { Session() } finally { System.setProperty("selrano.address", setting) }
    }
}
