/*
 * Adapts the Room works DAO to the WorksDataSource contract, wrapping query results in
 * QueryResponse. Each suspend call except saveWork switches to ioDispatcher; saveWork runs on the
 * caller's context. Observed LiveData is mapped, so every emission from Room becomes a new
 * QueryResponse. Only getWorks and getWork turn exceptions into a QueryResponse built from "ERROR"
 * and a message; the other calls let exceptions reach the caller.
 */
package ru.selrano.productionworks.data.source.works.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.data.source.works.WorksDataSource
import ru.selrano.productionworks.servertasks.QueryResponse

/**
 * ioDispatcher defaults to Dispatchers.IO but can be replaced by whoever constructs this source.
 */
class WorksLocalDataSource(
        private val worksDao: WorksDao,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : WorksDataSource {

    override fun observeWorks(): LiveData<QueryResponse<List<Work>>> {
        return worksDao.observeWorks().map { QueryResponse(it) }
    }

    override suspend fun getWorks(): QueryResponse<List<Work>> = withContext(ioDispatcher) {
        try {
            QueryResponse(worksDao.getWorks())
        } catch (e: Exception) {
            // An exception without a message is named by its class instead.
            QueryResponse("ERROR", e.message ?: e.toString())
        }
    }

    override suspend fun getWorkProcesses(): List<Int> = withContext(ioDispatcher) {
        worksDao.getWorkProcesses()
    }

    override suspend fun getWork(id: Int): QueryResponse<Work> = withContext(ioDispatcher) {
        try {
            // A null from the DAO means no row has this id, so control falls through to the
            // not-found response.
            worksDao.getWorkById(id)?.let {
                return@withContext QueryResponse(it)
            }
            return@withContext QueryResponse("ERROR", "Work not found")
        } catch (e: Exception) {
            // Unlike getWorks, this reports the localized message, falling back to the exception's
            // string form.
            return@withContext QueryResponse("ERROR", e.localizedMessage ?: e.toString())
        }
    }

    override suspend fun saveWork(work: Work) {
        worksDao.insertWork(work)
    }

    override fun observeWork(id: Int): LiveData<QueryResponse<Work>> {
        return worksDao.observeWorkById(id).map { QueryResponse(it) }
    }

    override suspend fun saveAllWorks(works: List<Work>) = withContext(ioDispatcher) {
        // insertWorks clears the table and inserts inside one transaction, so the list replaces
        // all stored works; an empty list leaves the table empty.
        worksDao.insertWorks(works)
    }

    override suspend fun deleteAllWorks() = withContext(ioDispatcher) {
        worksDao.deleteAllWorks()
    }

    override suspend fun startWork(operationId: Int) {
        TODO("not implemented")
    }

    override suspend fun pauseWork(operationId: Int, pauseReason: Int, notes: String) {
        TODO("not implemented")
    }

    override suspend fun finishWork(operationId: Int, countDone: Int) {
        TODO("not implemented")
    }
}
