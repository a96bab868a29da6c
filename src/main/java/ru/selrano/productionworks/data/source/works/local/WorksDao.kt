package ru.selrano.productionworks.data.source.works.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import ru.selrano.productionworks.data.Work

/**
 * Data Access Object for the works table.
 */
@Dao
interface WorksDao {

    /**
     * Observes list of works.
     *
     * @return all works.
     */
    @Query("SELECT * FROM ${Work.TABLE_NAME} ORDER BY ${Work.orderBy}")
    fun observeWorks(): LiveData<List<Work>>

    /**
     * Select all works.
     *
     * @return works.
     */
    @Query("SELECT * FROM ${Work.TABLE_NAME} ORDER BY ${Work.orderBy}")
    suspend fun getWorks(): List<Work>

    /**
     * Select work process ids.
     *
     * @return distinct work process ids.
     */
    @Query("SELECT DISTINCT ${Work.COLUMN_NAME_WORKPROCESS_PK} FROM ${Work.TABLE_NAME}")
    suspend fun getWorkProcesses(): List<Int>

    /**
     * Select a work by id.
     *
     * @param id the work id.
     * @return the work with id.
     */
    @Query("SELECT * FROM ${Work.TABLE_NAME} WHERE ${Work.COLUMN_NAME_WORK_PK} = :id")
    suspend fun getWorkById(id: Int): Work?

    /**
     * Observes a work by id.
     *
     * @param id the work id.
     * @return the work with id.
     */
    @Query("SELECT * FROM ${Work.TABLE_NAME} WHERE ${Work.COLUMN_NAME_WORK_PK} = :id")
    fun observeWorkById(id: Int): LiveData<Work>

    /**
     * Insert a work in the database. If the work already exists, replace it.
     *
     * @param work the work to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWork(work: Work)

    /**
     * Insert works in the database. If a work already exists, replace it.
     *
     * @param works the list to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWorks(works: List<Work>)

    /**
     * Remove old works and replace by new ones in the database.
     *
     * @param works the list to be inserted.
     */
    @Transaction
    suspend fun insertWorks(works: List<Work>) {
        // The delete runs first so rows missing from the new list are gone afterwards; the
        // surrounding transaction makes both steps succeed or fail together, so observers never
        // see an empty table between them and a failed insert leaves the old rows in place. An
        // empty list leaves the table empty.
        deleteAllWorks()
        // Rows are written with REPLACE, so duplicate primary keys within the list keep the last
        // one.
        insertAllWorks(works)
    }

    /**
     * Update a work.
     *
     * @param work work to be updated
     * @return the number of works updated.
     */
    @Update
    suspend fun updateWork(work: Work): Int

    /**
     * Delete all works.
     */
    @Query("DELETE FROM ${Work.TABLE_NAME}")
    suspend fun deleteAllWorks()
}
