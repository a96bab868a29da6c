/*
 * Keeps document file records in the FilesDao and their copies on local disk, and wraps them in
 * QueryResponse and FileResponse objects. Most DAO work runs on ioDispatcher. The two reads turn
 * DAO exceptions into an error response instead of throwing, while saves and deletions let
 * exceptions propagate. Deletion removes files from disk one by one before removing the rows.
 */
package ru.selrano.productionworks.data.source.files.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.data.source.files.FilesDataSource
import ru.selrano.productionworks.servertasks.FileResponse
import ru.selrano.productionworks.servertasks.QueryResponse
import java.io.File

class LocalFilesDataSource(
    private val filesDao: FilesDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FilesDataSource {

    override suspend fun getDocumentFiles(id: Int): QueryResponse<List<DocumentFile>> =
        withContext(ioDispatcher) {
            try {
                QueryResponse(filesDao.getParentFiles(id))
            } catch (e: Exception) {
                // The error response carries the status "ERROR" and falls back to toString() when
                // the exception has no message.
                QueryResponse("ERROR", e.message ?: e.toString())
            }
        }

    override suspend fun getDocumentFiles(): QueryResponse<List<DocumentFile>> =
        withContext(ioDispatcher) {
            try {
                QueryResponse(filesDao.getFiles())
            } catch (e: Exception) {
                QueryResponse("ERROR", e.message ?: e.toString())
            }
        }

    override fun observeDocumentFiles(id: Int): LiveData<QueryResponse<List<DocumentFile>>> {
        return filesDao.observeFiles(id).map {
            QueryResponse(it)
        }
    }

    override suspend fun saveDocumentFiles(id: Int, files: List<DocumentFile>) {
        withContext(ioDispatcher) {
            filesDao.insertFiles(id, files)
        }
    }

    override suspend fun getDocumentFile(id: Int, dirPath: String, filename: String): FileResponse {
        // Only filename is used, as a path in its own right, and the exists() check runs on the
        // caller's dispatcher.
        val file = File(filename)
        return if (file.exists()) {
            FileResponse(file = file)
        } else {
            FileResponse("ERROR", "Файл не существует")
        }
    }

    override suspend fun deleteChildFiles(id: Int, basePath: String) {
        // Disk files go first because deleteFile reads each row's contentType to build the path,
        // which it could not do once deleteFiles has run.
        filesDao.getParentFiles(id).forEach { file ->
            deleteFile(id, file.id, basePath)
        }
        filesDao.deleteFiles(id)
    }

    override suspend fun deleteFile(docId: Int, fileId: Int, basePath: String) {
        withContext(ioDispatcher) {
            val file = filesDao.getFile(fileId)
            // Stored files live at <basePath>/document_files/<docId>/<fileId>.<contentType>
            File("$basePath/document_files/$docId/$fileId.${file.contentType}").also {
                // A missing file is skipped, and the Boolean result of delete() is ignored.
                if (it.exists()) it.delete()
            }
        }
    }
}
