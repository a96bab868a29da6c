/*
 * Checks how SystemTask's request handling turns server replies and transport failures into a
 * reply with a code and message. It posts through a small subclass, either to the test session's
 * server or to addresses that cannot answer. Each test waits on the request with runBlocking and
 * compares the reply's code and message.
 */
package ru.selrano.productionworks.servertasks

import java.net.ServerSocket

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.Session

class SystemTaskTest : AppTestBase() {
    /** Posts to any address through SystemTask's request handling. */
    private class Post(private val url: String, private val body: String = "{}") : SystemTask() {
        /**
         * runBlocking lets a plain JUnit test wait for executeRequest and get its reply directly.
         */
        fun send() = runBlocking { executeRequest(url, body) }
    }

    @Test
    fun aNon2xxReplyGivesTheCodeAndMessageOfItsJsonBody() {
        val reply = Post(Session.instance.address + "/no/such").send()
        assertEquals("NOT_FOUND", reply.code)
        assertEquals("Нет такого адреса: /no/such", reply.message)
    }

    @Test
    fun anOkReplyWithAnotherSymbCodeIsARefusal() {
        // An unknown token sent to the auth endpoint should come back as a TOKEN_INVALID refusal
        // carrying the server's own message.
        val reply = Post(Session.instance.address + "/authorize/auth", "{\"token\":\"unknown\"}").send()
        assertEquals("TOKEN_INVALID", reply.code)
        assertEquals("Сессия недействительна", reply.message)
    }

    @Test
    fun anUnknownHostIsAnHttpError() {
        // The .invalid top-level domain is reserved and never resolves, so the request fails
        // before reaching any server.
        val reply = Post("http://no-such-host.invalid/authorize/register").send()
        assertEquals("HTTP_ERROR", reply.code)
        assertEquals("Ошибка сервера!", reply.message)
    }

    @Test
    fun aRefusedConnectionIsAnHttpErrorWithItsCause() {
        // Binding port 0 lets the OS pick a free port, and closing the socket at once leaves
        // nothing listening there, so the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val reply = Post("http://127.0.0.1:$port/authorize/register").send()
        assertEquals("HTTP_ERROR", reply.code)
        // The actual message is passed as the assertion text so that a failure shows the cause
        // that was appended.
        assertTrue(reply.message, reply.message.startsWith("Ошибка при выполнении запроса: "))
    }
}
