/*
 * Serves a document's attachments from the server through the shared session. The attachment list
 * for an id is fetched with a query task, and a single file is fetched with a download task. Each
 * task's executeAsync result is cast to the response type the caller expects.
 */
package ru.selrano.productionworks.data.source.files

import androidx.lifecycle.LiveData

import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.servertasks.DownloadFileTask
import ru.selrano.productionworks.servertasks.FileResponse
import ru.selrano.productionworks.servertasks.QueryParam
import ru.selrano.productionworks.servertasks.QueryParamList
import ru.selrano.productionworks.servertasks.QueryResponse
import ru.selrano.productionworks.servertasks.QueryTask

class RemoteFilesDataSource(private val session: Session): FilesDataSource {
    override suspend fun getDocumentFiles(): QueryResponse<List<DocumentFile>> {
        TODO("not implemented")
    }

    override suspend fun getDocumentFiles(id: Int): QueryResponse<List<DocumentFile>> {
        // The id is sent to the server as the PRODUCT_PROCESS_ID parameter of the attachment
        // query.
        val filesParams = QueryParamList(QueryParam("PRODUCT_PROCESS_ID", id))
        val task = QueryTask<List<DocumentFile>>("PS_GET_ATTACHMENTS", filesParams, 500, session)
        val response = task.executeAsync() as QueryResponse<List<DocumentFile>>

        return if (response.isSuccessful) {
            // A successful response must carry a RESULT parameter, otherwise the !! throws; its
            // rows become DocumentFile objects built by the factory lambda and are wrapped in a
            // new response, while a failed response is returned unchanged with its error state.
            QueryResponse(response.params["RESULT"]!!.getResult { DocumentFile() })
        } else {
            response
        }
    }

    override fun observeDocumentFiles(id: Int): LiveData<QueryResponse<List<DocumentFile>>> {
        throw NotImplementedError()
    }

    override suspend fun saveDocumentFiles(id: Int, files: List<DocumentFile>) {
        throw NotImplementedError()
    }

    override suspend fun getDocumentFile(id: Int, dirPath: String, filename: String): FileResponse {
        // The id, target directory and file name are passed straight to the task; the cast below
        // throws ClassCastException if executeAsync yields anything but a FileResponse.
        val task = DownloadFileTask(id, dirPath, filename, session)
        return task.executeAsync() as FileResponse
    }

    override suspend fun deleteFile(docId: Int, fileId: Int, basePath: String) {
        throw NotImplementedError()
    }

    override suspend fun deleteChildFiles(id: Int, basePath: String) {
        throw NotImplementedError()
    }
}
