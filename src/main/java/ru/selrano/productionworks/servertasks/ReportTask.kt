/*
 * Runs a report request as a download task, building the URL from a report server rather than from
 * the session address and destination. It then posts the task content and passes the reply through
 * processData.
 */
package ru.selrano.productionworks.servertasks

import ru.selrano.productionworks.Session

class ReportTask(private val id: Int,
                 private val reportId: Int,
                 private val dirPath: String,
                 private val filePath: String,
                 private val session: Session) : DownloadFileTask(id, dirPath, filePath, session) {

    override suspend fun executeAsync(): ITaskResponse {
        _active = true
        try {

            val session = Session.instance

            // The JVM property selrano.report.address points local runs and tests at another report server.
            val reportServer = System.getProperty("selrano.report.address") ?: "http://203.0.113.10:8090"
            // The token comes from the shared Session instance, and id is sent as the SN
            // parameter.
            val reportEndpoint = "$reportServer/result?report=$reportId" +
                    "&token=${session.token}" +
                    "&format=pdf" +
                    "&SN=$id"

            val content = getContent()

            val result = executeRequest(reportEndpoint, content)

            return processData(result)

        } finally {
            // Cleared in finally so the flag drops even when the request throws.
            _active = false
        }
    }
}
