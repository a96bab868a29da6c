/*
 * Derives report storage paths from basePath and hands the fetch to the data source.
 */
package ru.selrano.productionworks.data.source.report

import ru.selrano.productionworks.servertasks.FileResponse

class ReportRepository(private val remoteReportDataSource: ReportDataSource,
                       private val basePath: String) {

    suspend fun getReport(id: Int, reportId: Int): FileResponse {
        val dirPath = "$basePath/reports/"
        // With basePath "/x" and reportId 7, dirPath is "/x/reports/" and filename is
        // "/x/reports//7".
        val filename = "$dirPath/$reportId"
        return remoteReportDataSource.getReport(id, reportId, dirPath, filename)
    }
}
