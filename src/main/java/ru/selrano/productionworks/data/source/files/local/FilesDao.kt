/*
 * Room data access for the Files table, grouping rows by docId, finding single rows by fileId and
 * child rows by parentId. The LiveData query is re-run by Room whenever the table changes.
 */
package ru.selrano.productionworks.data.source.files.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import ru.selrano.productionworks.data.DocumentFile

@Dao
interface FilesDao {
    @Query("SELECT * FROM Files WHERE docId = :id")
    fun observeFiles(id: Int): LiveData<List<DocumentFile>>

    @Query("SELECT * FROM Files WHERE fileId = :id")
    suspend fun getFile(id: Int): DocumentFile

    @Query("SELECT * FROM Files")
    suspend fun getFiles(): List<DocumentFile>

    /**
     * Only children of the given parent that have a non-null basePath are returned.
     */
    @Query("SELECT * FROM Files WHERE parentId = :id AND basePath NOT NULL")
    suspend fun getParentFiles(id: Int): List<DocumentFile>

    @Query("DELETE FROM Files")
    suspend fun deleteAllFiles()

    @Query("DELETE FROM Files WHERE docId = :id")
    suspend fun deleteFiles(id: Int)

    @Insert
    suspend fun insertAllFiles(files: List<DocumentFile>)

    // Replaces the stored files of the document with the given list
    @Transaction
    suspend fun insertFiles(id: Int, files: List<DocumentFile>) {
        // Deleting first keeps old rows from lingering beside the new list, and the transaction
        // rolls both steps back if the plain insert fails on a duplicate key.
        deleteFiles(id)
        insertAllFiles(files)
    }
}
