package ru.selrano.productionworks.data.source.works

import androidx.lifecycle.LiveData
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.servertasks.QueryResponse

/**
 * Основной интерфейс для работы с операциями в производстве.
 */
interface WorksDataSource {

    /**
     * Returns the full list wrapped in QueryResponse; failure is reported through the response,
     * not an exception.
     */
    suspend fun getWorks(): QueryResponse<List<Work>>

    fun observeWorks(): LiveData<QueryResponse<List<Work>>>

    /**
     * State changes for an operation; implementations decide whether they reach the server or
     * local storage.
     */
    suspend fun startWork(operationId: Int)

    suspend fun pauseWork(operationId: Int, pauseReason: Int, notes: String)

    suspend fun finishWork(operationId: Int, countDone: Int)

    /**
     * Gets the work with the given id.
     *
     * @param id Id of the work
     * @return the work wrapped in [QueryResponse].
     */
    suspend fun getWork(id: Int): QueryResponse<Work>

    /**
     * Gets the ids of the locally stored works.
     *
     * @return the list of work ids.
     */
    suspend fun getWorkProcesses(): List<Int>

    /**
     * Observes changes to the work with the given id.
     *
     * @param id Id of the work
     * @return [LiveData] with the work wrapped in [QueryResponse].
     */
    fun observeWork(id: Int): LiveData<QueryResponse<Work>>

    suspend fun saveWork(work: Work)

    /**
     * Used to replace the local copy with the list fetched from the server.
     */
    suspend fun saveAllWorks(works: List<Work>)

    suspend fun deleteAllWorks()

}
