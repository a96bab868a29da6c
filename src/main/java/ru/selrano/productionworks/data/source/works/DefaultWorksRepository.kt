/*
 * Combines a remote and a local WorksDataSource. All reads and observers go to the local source.
 * The remote source is used to refresh the local copy and to send start, pause and finish
 * commands. A refresh fetches every work from the server and stores it locally only when the
 * response is successful, so local LiveData observers see server data after getWorks(true) or
 * refreshWorks().
 */
package ru.selrano.productionworks.data.source.works

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.servertasks.QueryResponse

/**
 * Класс с загрузчиками операций в производстве.
 */
class DefaultWorksRepository(
    private val worksRemoteDataSource: WorksDataSource,
    private val worksLocalDataSource: WorksDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : WorksRepository {

    override fun observeWorks(): LiveData<QueryResponse<List<Work>>> {
        return worksLocalDataSource.observeWorks()
    }

    override suspend fun getWorks(forceUpdate: Boolean): QueryResponse<List<Work>> {
            // Refresh the local copy from the server first when forced
            if (forceUpdate) {
                try {
                    updateWorksFromRemoteDataSource()
                } catch (e: Exception) {
                    // A thrown refresh error becomes an "ERROR" response carrying the message. An
                    // unsuccessful response that does not throw is not reported, and the local
                    // data is returned instead.
                    return QueryResponse("ERROR", e.localizedMessage ?: e.toString())
                }
            }
            return worksLocalDataSource.getWorks()
    }

    override suspend fun getLocalWorksIds(): List<Int> {
        return worksLocalDataSource.getWorkProcesses()
    }

    override suspend fun getWork(id: Int): QueryResponse<Work> {
        //local data source will get the results anyway
        return worksLocalDataSource.getWork(id)
    }

    override suspend fun saveWork(work: Work) {
        worksLocalDataSource.saveWork(work)
    }

    override fun observeWork(id: Int): LiveData<QueryResponse<Work>> {
        return worksLocalDataSource.observeWork(id)
    }

    override suspend fun refreshWorks() {
        // Unlike getWorks(true), exceptions from the remote call propagate to the caller here.
        updateWorksFromRemoteDataSource()
    }

    private suspend fun updateWorksFromRemoteDataSource() {
        val remoteResponse = worksRemoteDataSource.getWorks()
        // The local copy is replaced only on success; otherwise the local data is left unchanged.
        if (remoteResponse.isSuccessful) {
            worksLocalDataSource.saveAllWorks(remoteResponse.data!!)
        }
    }

    override suspend fun startWork(operationId: Int) {
        worksRemoteDataSource.startWork(operationId)
    }

    override suspend fun pauseWork(operationId: Int, pauseReason: Int, notes: String) {
        worksRemoteDataSource.pauseWork(operationId, pauseReason, notes)
    }

    override suspend fun finishWork(operationId: Int, countDone: Int) {
        worksRemoteDataSource.finishWork(operationId, countDone)
    }
}
