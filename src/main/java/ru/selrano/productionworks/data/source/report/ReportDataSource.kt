/*
 * Contract for fetching a report into a given directory and file.
 */
package ru.selrano.productionworks.data.source.report

import ru.selrano.productionworks.servertasks.FileResponse

interface ReportDataSource {

    suspend fun getReport(id: Int, reportId: Int, dirPath: String, filename: String): FileResponse

}
