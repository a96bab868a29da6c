package ru.selrano.productionworks.data.source.db

import androidx.room.RoomDatabase
import ru.selrano.productionworks.data.source.auth.local.AuthDao
import ru.selrano.productionworks.data.source.files.local.FilesDao
import ru.selrano.productionworks.data.source.works.local.WorksDao

/**
 * One database holding works, auth and file records, each reached through its own DAO.
 */
abstract class ProductionWorksDatabase : RoomDatabase() {

    abstract fun worksDao(): WorksDao
    abstract fun authDao(): AuthDao
    abstract fun filesDao(): FilesDao
}
