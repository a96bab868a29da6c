package ru.selrano.productionworks.data.source.works

import androidx.lifecycle.LiveData

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.servertasks.QueryParam
import ru.selrano.productionworks.servertasks.QueryParamList
import ru.selrano.productionworks.servertasks.QueryResponse
import ru.selrano.productionworks.servertasks.QueryTask

import timber.log.Timber

/**
 * The works of the session's user on the server, and the actions on them.
 */
class RemoteWorksDataSource(private val session: Session) : WorksDataSource {

    /**
     * On failure the server response is returned unchanged, so callers read the error from it.
     */
    override suspend fun getWorks(): QueryResponse<List<Work>> {
        // The third argument is 1000 here and 1 in runAction; QueryTask receives it as given.
        val task = QueryTask<List<Work>>("PS_GET_WORKS", null, 1000, session)
        // The cast is unchecked, so an element of the wrong type fails only when it is read, not
        // here.
        @Suppress("UNCHECKED_CAST")
        val response = task.executeAsync() as QueryResponse<List<Work>>

        return if (response.isSuccessful) {
            // On success only the RESULT parameter carries into the new response, with Work() as
            // the factory for its elements.
            QueryResponse(response.params["RESULT"]!!.getResult { Work() })
        } else {
            response
        }
    }

    override fun observeWorks(): LiveData<QueryResponse<List<Work>>> {
        throw NotImplementedError()
    }

    override suspend fun startWork(operationId: Int) {
        runAction("PS_START_WORK", QueryParamList(QueryParam("OPERATION_ID", operationId)))
    }

    override suspend fun pauseWork(operationId: Int, pauseReason: Int, notes: String) {
        runAction("PS_PAUSE_WORK", QueryParamList(
            QueryParam("OPERATION_ID", operationId),
            QueryParam("PAUSE_REASON", pauseReason),
            QueryParam("NOTES", notes)
        ))
    }

    override suspend fun finishWork(operationId: Int, countDone: Int) {
        runAction("PS_FINISH_WORK", QueryParamList(
            QueryParam("OPERATION_ID", operationId),
            QueryParam("COUNT_DONE", countDone)
        ))
    }

    /**
     * Runs a work action; a refusal (e.g. a wrong status for it) leaves the work as it is, which
     * the reload of the list that follows shows.
     */
    private suspend fun runAction(queryName: String, params: QueryParamList) {
        // The type is Any because only the success flag, code and message are read, never a
        // result.
        val response = QueryTask<Any>(queryName, params, 1, session).executeAsync()
        if (!response.isSuccessful) {
            // A refusal is logged at debug level and not thrown, so this call returns normally
            // either way.
            Timber.d("$queryName refused: ${response.code} ${response.message}")
        }
    }

    override suspend fun getWork(id: Int): QueryResponse<Work> {
        throw NotImplementedError()
    }

    override suspend fun getWorkProcesses(): List<Int> {
        throw NotImplementedError()
    }

    override fun observeWork(id: Int): LiveData<QueryResponse<Work>> {
        throw NotImplementedError()
    }

    override suspend fun saveWork(work: Work) {
        throw NotImplementedError()
    }

    override suspend fun saveAllWorks(works: List<Work>) {
        throw NotImplementedError()
    }

    override suspend fun deleteAllWorks() {
        throw NotImplementedError()
    }
}
