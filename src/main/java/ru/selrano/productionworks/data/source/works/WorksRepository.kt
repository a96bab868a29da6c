package ru.selrano.productionworks.data.source.works

import androidx.lifecycle.LiveData
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.servertasks.QueryResponse

interface WorksRepository {

    /**
     * When forceUpdate is true, the server is queried first and its result stored before the list
     * is read.
     */
    suspend fun getWorks(forceUpdate: Boolean): QueryResponse<List<Work>>

    fun observeWorks(): LiveData<QueryResponse<List<Work>>>

    /**
     * Ids come only from local storage, so they reflect the last successful refresh.
     */
    suspend fun getLocalWorksIds(): List<Int>

    /**
     * Gets the work with the given id
     *
     * @param id Id of the work
     * @return the work operation wrapped in [QueryResponse].
     */
    suspend fun getWork(id: Int): QueryResponse<Work>

    suspend fun saveWork(work: Work)

    /**
     * Observes changes to the work with the given id.
     *
     * @param id Id of the work
     * @return [LiveData] with the work operation wrapped in [QueryResponse].
     */
    fun observeWork(id: Int): LiveData<QueryResponse<Work>>

    /**
     * Fetches remote server data and refresh the data
     */
    suspend fun refreshWorks()

    /**
     * Starting, pausing and finishing are sent to the server without updating the stored works.
     */
    suspend fun startWork(operationId: Int)

    suspend fun pauseWork(operationId: Int, pauseReason: Int, notes: String)

    suspend fun finishWork(operationId: Int, countDone: Int)

}
