/*
 * Declares the Room database that holds works, document files, card readers and profiles in one
 * schema at version 1, without exporting it. Room generates the implementation, and each abstract
 * accessor returns the DAO for one data area.
 */
package ru.selrano.productionworks.data.source.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.selrano.productionworks.data.CardReader
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.data.Profile
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.data.source.auth.local.AuthDao
import ru.selrano.productionworks.data.source.files.local.FilesDao
import ru.selrano.productionworks.data.source.works.local.WorksDao

@Database(entities = [Work::class, DocumentFile::class, CardReader::class, Profile::class], version = 1, exportSchema = false)
abstract class ProductionWorksDatabase : RoomDatabase() {

    abstract fun worksDao(): WorksDao
    abstract fun authDao(): AuthDao
    abstract fun filesDao(): FilesDao
}
