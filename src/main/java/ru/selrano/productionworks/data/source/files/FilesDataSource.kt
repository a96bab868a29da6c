/*
 * Shared contract for the remote and local file sources that FilesRepository combines. It reads
 * file lists for one parent or for all parents, observes one parent's list, fetches one file's
 * content, and saves or deletes records. The deletion calls take a base path as well.
 */
package ru.selrano.productionworks.data.source.files

import androidx.lifecycle.LiveData
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.servertasks.FileResponse
import ru.selrano.productionworks.servertasks.QueryResponse

interface FilesDataSource {
    suspend fun getDocumentFiles(
        id: Int
    ): QueryResponse<List<DocumentFile>>

    suspend fun getDocumentFiles(
    ): QueryResponse<List<DocumentFile>>

    fun observeDocumentFiles(
        id: Int
    ): LiveData<QueryResponse<List<DocumentFile>>>

    suspend fun getDocumentFile(
        id: Int,
        dirPath: String,
        filename: String
    ): FileResponse

    suspend fun saveDocumentFiles(id: Int, files: List<DocumentFile>)

    suspend fun deleteFile(docId: Int, fileId: Int, basePath: String)

    suspend fun deleteChildFiles(id: Int, basePath: String)
}
