/*
 * Exposes the app's four repositories as properties that ask ServiceLocator on every read; the
 * locator caches each one, so repeated reads return the same instance.
 */
package ru.selrano.productionworks

import android.app.Application

import ru.selrano.productionworks.data.source.auth.AuthRepository
import ru.selrano.productionworks.data.source.files.FilesRepository
import ru.selrano.productionworks.data.source.report.ReportRepository
import ru.selrano.productionworks.data.source.works.WorksRepository

class ProductionWorksApplication: Application() {
    /**
     * A getter rather than a stored field, so after ServiceLocator.resetRepository the next read
     * gets a freshly built repository.
     */
    val worksRepository: WorksRepository
        get() = ServiceLocator.provideWorksRepository(this)

    val authRepository: AuthRepository
        get() = ServiceLocator.provideAuthRepository(this)

    val filesRepository: FilesRepository
        get() = ServiceLocator.provideFilesRepository(this)

    val reportRepository: ReportRepository
        get() = ServiceLocator.provideReportRepository(this)
}
