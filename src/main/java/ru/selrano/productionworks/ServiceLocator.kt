/*
 * Builds the app's four repositories on first request and caches them, together with one shared
 * Room database. Each provide method checks its cached field while holding the object's monitor.
 * When the field is empty, it calls a create method that wraps the single Session instance in a
 * remote source and, for works, auth and files, adds a local source backed by the database. The
 * create method stores the result before returning. resetRepository empties and closes the
 * database and drops every cached reference, so the next provide call builds everything again.
 */
package ru.selrano.productionworks

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager
import androidx.room.Room

import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.coroutines.runBlocking

import ru.selrano.productionworks.data.source.auth.AuthDataSource
import ru.selrano.productionworks.data.source.auth.AuthRepository
import ru.selrano.productionworks.data.source.auth.RemoteAuthDataSource
import ru.selrano.productionworks.data.source.auth.local.LocalAuthDataSource
import ru.selrano.productionworks.data.source.db.ProductionWorksDatabase
import ru.selrano.productionworks.data.source.files.FilesDataSource
import ru.selrano.productionworks.data.source.files.FilesRepository
import ru.selrano.productionworks.data.source.files.RemoteFilesDataSource
import ru.selrano.productionworks.data.source.files.local.LocalFilesDataSource
import ru.selrano.productionworks.data.source.report.RemoteReportDataSource
import ru.selrano.productionworks.data.source.report.ReportRepository
import ru.selrano.productionworks.data.source.works.DefaultWorksRepository
import ru.selrano.productionworks.data.source.works.RemoteWorksDataSource
import ru.selrano.productionworks.data.source.works.WorksDataSource
import ru.selrano.productionworks.data.source.works.WorksRepository
import ru.selrano.productionworks.data.source.works.local.WorksLocalDataSource

/**
 * A Service Locator for the app's repositories.
 */
object ServiceLocator {

    /**
     * Built by whichever local source is created first and reused by the others; null before that
     * and again after resetRepository.
     */
    private var database: ProductionWorksDatabase? = null

    @Volatile
    var worksRepository: WorksRepository? = null
        @VisibleForTesting set

    @Volatile
    var filesRepository: FilesRepository? = null
        @VisibleForTesting set

    @Volatile
    var authRepository: AuthRepository? = null
        @VisibleForTesting set

    @Volatile
    var reportRepository: ReportRepository? = null
        @VisibleForTesting set

    private val lock = Any()

    /**
     * The check and the build happen under one monitor, so two threads asking at once get the same
     * instance rather than two repositories.
     */
    fun provideWorksRepository(context: Context): WorksRepository {
        synchronized(this) {
            return worksRepository ?: createWorksRepository(context)
        }
    }

    fun provideAuthRepository(context: Context): AuthRepository {
        synchronized(this) {
            return authRepository ?: createAuthRepository(context)
        }
    }

    fun provideFilesRepository(context: Context): FilesRepository {
        synchronized(this) {
            return filesRepository ?: createFilesRepository(context)
        }
    }

    fun provideReportRepository(context: Context): ReportRepository {
        synchronized(this) {
            return reportRepository ?: createReportRepository(context)
        }
    }

    private fun createWorksRepository(context: Context): WorksRepository {
        val newRepo = DefaultWorksRepository(RemoteWorksDataSource(Session.instance),
            createWorksLocalDataSource(context))
        worksRepository = newRepo
        return newRepo
    }

    private fun createAuthRepository(context: Context): AuthRepository {
        val newRepo = AuthRepository(RemoteAuthDataSource(Session.instance),
            createAuthLocalDataSource(context), getDeviceId(context))
        authRepository = newRepo
        return newRepo
    }

    /**
     * Supplies the Firebase instance id to AuthRepository; the context argument is not read.
     */
    private fun getDeviceId(context: Context) = FirebaseInstanceId.getInstance().id

    private fun createFilesRepository(context: Context): FilesRepository {
        // externalCacheDir is null when shared storage is unavailable; the !! then throws a
        // NullPointerException and nothing is cached.
        val newRepo = FilesRepository(RemoteFilesDataSource(Session.instance),
            createFilesLocalDataSource(context), context.externalCacheDir!!.absolutePath)
        filesRepository = newRepo
        return newRepo
    }

    private fun createReportRepository(context: Context): ReportRepository {
        val newRepo = ReportRepository(RemoteReportDataSource(Session.instance),
            context.externalCacheDir!!.absolutePath)
        reportRepository = newRepo
        return newRepo
    }

    private fun createWorksLocalDataSource(context: Context): WorksDataSource {
        // The local name shadows the property: if the field is null, createDataBase builds a
        // database and also stores it, so later sources reuse it.
        val database = database ?: createDataBase(context)
        return WorksLocalDataSource(database.worksDao())
    }

    private fun createAuthLocalDataSource(context: Context): AuthDataSource {
        val db = database ?: createDataBase(context)
        // Auth data lives both in the default SharedPreferences and in the auth table of the
        // shared database.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return LocalAuthDataSource(sharedPreferences, db.authDao())
    }

    private fun createFilesLocalDataSource(context: Context): FilesDataSource {
        val database = database ?: createDataBase(context)
        return LocalFilesDataSource(database.filesDao())
    }

    private fun createDataBase(context: Context): ProductionWorksDatabase {
        // applicationContext keeps the cached database from holding an Activity; on a schema
        // version change with no migration, fallbackToDestructiveMigration drops and recreates the
        // tables, losing stored rows.
        val result = Room.databaseBuilder(
            context.applicationContext,
            ProductionWorksDatabase::class.java, "Works.db"
        ).fallbackToDestructiveMigration().build()
        database = result
        return result
    }

    @VisibleForTesting
    fun resetRepository() {
        // Every repository is cleared, so none keeps the closed database.
        synchronized(lock) {
            runBlocking {
            }
            // Clear all data.
            database?.apply {
                // Tables are emptied before closing, so a database reopened on Works.db starts
                // with no rows.
                clearAllTables()
                close()
            }
            // With the field null, the next local source builds a new database rather than using
            // the closed one.
            database = null
            worksRepository = null
            authRepository = null
            filesRepository = null
            reportRepository = null
        }
    }
}
