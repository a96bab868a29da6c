/*
 * Combines a remote and a local FilesDataSource, and always reads and observes lists from the
 * local one. A refresh replaces one parent's local files with the server's list. File content is
 * looked up locally before the remote source is asked. A cleanup pass deletes local files whose
 * parent is not in a given list.
 */
package ru.selrano.productionworks.data.source.files

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.servertasks.FileResponse
import ru.selrano.productionworks.servertasks.QueryResponse

class FilesRepository(
    private val filesRemoteDataSource: FilesDataSource,
    private val filesLocalDataSource: FilesDataSource,
    private val basePath: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun observeFiles(id: Int): LiveData<QueryResponse<List<DocumentFile>>> {
        return filesLocalDataSource.observeDocumentFiles(id)
    }

    suspend fun getFiles(
        id: Int,
        forceUpdate: Boolean
    ): QueryResponse<List<DocumentFile>> {
        // On a forced update, a remote fetch that throws ends the call with an ERROR response. An
        // unsuccessful remote response that does not throw falls through, and the unchanged local
        // list is returned.
        if (forceUpdate) {
            try {
                updateFilesFromRemoteDataSource(id)
            } catch (ex: Exception) {
                return QueryResponse("ERROR", ex.localizedMessage ?: ex.toString())
            }
        }
        return filesLocalDataSource.getDocumentFiles(id)
    }

    /**
     * Unlike getFiles, this lets exceptions from the remote source reach the caller.
     */
    suspend fun refreshFiles(id: Int) {
        updateFilesFromRemoteDataSource(id)
    }

    private suspend fun updateFilesFromRemoteDataSource(id: Int) {
        val remoteFiles = filesRemoteDataSource.getDocumentFiles(id)

        if (remoteFiles.isSuccessful) {
            // Удаляем файлы, перед тем как сохранить полученный список (в том числе если он пустой
            // и задача только в этом) с целью удаления файлов, удаленных на сервере
            filesLocalDataSource.deleteChildFiles(id, basePath)
            // A successful response is expected to carry data; if data is null, this line throws.
            filesLocalDataSource.saveDocumentFiles(id, remoteFiles.data!!)
        }
    }


    suspend fun getFile(fileData: DocumentFile): FileResponse {
        // Example: basePath "/b", parentId 5, id 7 and contentType "pdf" give dirPath
        // "/b/document_files/5" and filePath "/b/document_files/5/7.pdf".
        val dirPath = "$basePath/document_files/${fileData.parentId}"
        val filePath = dirPath + "/" + fileData.id + "." + fileData.contentType

        val localFile = filesLocalDataSource.getDocumentFile(
            fileData.id, dirPath, filePath
        )
        // The remote source is asked only when the local one reports failure.
        return if (localFile.isSuccessful) {
            localFile
        } else {
            filesRemoteDataSource.getDocumentFile(
                fileData.id, dirPath, filePath
            )
        }
    }

    suspend fun removeExtraFiles(worksId: List<Int>) {
        withContext(ioDispatcher) {
            val localDocs = filesLocalDataSource.getDocumentFiles()
            if (localDocs.isSuccessful) {
                val localData = localDocs.data!!
                if (localData.isNotEmpty()) {
                    // Collects each distinct parentId among all local files, so that each parent
                    // is cleared only once.
                    val myDirs = localData.distinctBy {
                        it.parentId
                    }.map {
                        it.parentId
                    }
                    val dirsToRemove = if (worksId.isEmpty()) {
                        myDirs
                    } else {
                        // Example: local parents [1, 2, 3] with worksId [2] leave [1, 3] to
                        // delete, while an empty worksId clears every parent.
                        myDirs.minus(worksId)
                    }
                    dirsToRemove.forEach {
                        filesLocalDataSource.deleteChildFiles(it, basePath)
                    }
                }
            }
        }
    }
}
