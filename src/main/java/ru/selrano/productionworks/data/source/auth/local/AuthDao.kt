package ru.selrano.productionworks.data.source.auth.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.Profile

/**
 * Data Access Object for the profile and card_readers tables.
 */
@Dao
interface AuthDao {

    /**
     * Observes the stored profile; null while none is stored.
     */
    @Query("SELECT * FROM ${Profile.TABLE_NAME} LIMIT 1")
    fun observeProfile(): LiveData<Profile>

    /**
     * REPLACE alone would keep a row with a different FIO, which is why replaceProfile deletes
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: Profile)

    @Query("DELETE FROM ${Profile.TABLE_NAME}")
    suspend fun deleteProfile()

    /**
     * Replaces the stored profile, so the table keeps one row.
     */
    @Transaction
    suspend fun replaceProfile(profile: Profile) {
        deleteProfile()
        insertProfile(profile)
    }

    @Query("SELECT * FROM ${CardReader.TABLE_NAME} ORDER BY card_reader_num")
    fun observeCardReaders(): LiveData<List<CardReader>>

    /**
     * REPLACE works by id, so when a list has duplicate ids the last of them is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCardReaders(cardReaders: List<CardReader>)

    @Query("DELETE FROM ${CardReader.TABLE_NAME}")
    suspend fun deleteAllCardReaders()

    /**
     * Replaces the stored card readers by the given list in one transaction.
     */
    @Transaction
    suspend fun insertCardReaders(cardReaders: List<CardReader>) {
        // Deleting first drops readers the server no longer lists. Inside the transaction, a
        // failed insert also undoes the delete.
        deleteAllCardReaders()
        insertAllCardReaders(cardReaders)
    }
}
