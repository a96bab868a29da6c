/*
 * Tests QueryTask's reply handling. processData turns a raw body's OutParams into an ordered
 * parameter list. A server refusal keeps its code and message and has no parameters. A real
 * query's RESULT table is read into DocumentFile rows.
 */
package ru.selrano.productionworks.servertasks

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.DocumentFile

class QueryTaskTest : AppTestBase() {
    @Test
    fun outParamsBecomeParamsInTheirOrder() {
        val body = """{"SymbCode":"OK","Message":"","OutParams":[
            {"paramName":"RESULT","value":"{\"columns\":[],\"list\":[]}","type":"TABLE"},
            {"paramName":"TOTAL","value":"3","type":"INT"}]}"""
        // processData runs on a hand-made TaskResponse, so no server is involved and the body
        // alone decides the result.
        val reply = QueryTask<Any>("Q", null, 1, Session()).processData(TaskResponse(body = body)) as QueryResponse<*>
        assertEquals(listOf("RESULT", "TOTAL"), reply.params.params.map { it.paramName })
        assertEquals(listOf("TABLE", "INT"), reply.params.params.map { it.paramType })
        // Looking up "result" finds RESULT, so lookup ignores case; the TABLE value stays as its
        // raw JSON text.
        assertEquals("{\"columns\":[],\"list\":[]}", reply.params["result"]!!.paramValue)
        assertEquals("3", reply.params["TOTAL"]!!.paramValue)
    }

    @Test
    fun aRefusalKeepsTheServersCodeAndMessageAndHasNoParams() {
        val reply = runBlocking { QueryTask<Any>("PS_NO_SUCH", null, 1, Session.instance).executeAsync() } as QueryResponse<*>
        assertEquals("QUERY_NOT_FOUND", reply.code)
        assertEquals("Запрос PS_NO_SUCH не найден", reply.message)
        assertTrue(reply.params.params.isEmpty())
    }

    @Test
    fun theInParamsReachTheServerAndTheResultTableIsRead() {
        val session = Session().apply { token = serverToken() }
        // The input parameter names process 502, and the result must hold only that process's one
        // file.
        val task = QueryTask<Any>("PS_GET_ATTACHMENTS", QueryParamList(QueryParam("PRODUCT_PROCESS_ID", 502)), 500, session)
        val reply = runBlocking { task.executeAsync() } as QueryResponse<*>
        // getResult makes one DocumentFile per row from the factory and fills it from the table.
        val files = reply.params["RESULT"]!!.getResult { DocumentFile() }
        assertEquals(listOf(DocumentFile(1003, 502, 502, "Технологическая карта КР-4", "pdf")), files)
    }
}
