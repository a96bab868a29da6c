/*
 * Implements ReportDataSource by running a ReportTask with the given ids, target directory, file
 * name and the injected session, and casting its asynchronous result to FileResponse.
 */
package ru.selrano.productionworks.data.source.report

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.servertasks.FileResponse
import ru.selrano.productionworks.servertasks.ReportTask

/**
 *  Загрузчик отчётов.
 */
class RemoteReportDataSource(private val session: Session) : ReportDataSource {

    override suspend fun getReport(id: Int,
                                   reportId: Int,
                                   dirPath: String,
                                   filename: String): FileResponse {
        return ReportTask(id, reportId, dirPath, filename, session).executeAsync() as FileResponse
    }
}
