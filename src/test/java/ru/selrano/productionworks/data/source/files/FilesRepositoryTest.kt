package ru.selrano.productionworks.data.source.files

import java.io.File

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.Session
import ru.selrano.productionworks.data.DocumentFile
import ru.selrano.productionworks.data.source.files.local.LocalFilesDataSource
import ru.selrano.productionworks.failing

class FilesRepositoryTest : AppTestBase() {
    /**
     * Declared as getters, so they read app on each use rather than when the test object is built.
     */
    private val repository get() = app.filesRepository
    private val base get() = app.externalCacheDir!!
    private val drawing = DocumentFile(1001, 501, 501, "Сборочный чертёж ШУ-12", "pdf")
    private val memo = DocumentFile(1002, 501, 501, "Памятка по сборке", "txt")
    private val card = DocumentFile(1003, 502, 502, "Технологическая карта КР-4", "pdf")

    /**
     * Maps the listed files of a process to their ids; the !! fails if the response carries no
     * data.
     */
    private fun stored(id: Int) = runBlocking { repository.getFiles(id, false) }.data!!.map { it.id }

    /** Lists and downloads the attachments of processes 501 and 502. */
    private fun cacheAll(): List<File> = runBlocking {
        Session.instance.token = serverToken()
        repository.refreshFiles(501)
        repository.refreshFiles(502)
        // The order drawing, memo, card is the one the destructuring in
        // removeExtraFilesKeepsTheListedProcessesFiles relies on.
        listOf(drawing, memo, card).map { repository.getFile(it).file!! }
    }

    @Test
    fun aLocalCopyComesFirst() {
        // The file is written where the repository looks for the drawing, after creating its
        // parent folders.
        val local = File(base, "document_files/501/1001.pdf").apply { parentFile!!.mkdirs(); writeText("local") }
        // No session: the server would refuse.
        val reply = runBlocking { repository.getFile(drawing) }
        assertEquals(local, reply.file)
        assertEquals("local", reply.file!!.readText())
    }

    @Test
    fun withoutALocalCopyTheFileIsDownloaded() {
        Session.instance.token = serverToken()
        val reply = runBlocking { repository.getFile(memo) }
        // The downloaded copy follows the same layout, with the extension taken from the
        // DocumentFile.
        assertEquals(File(base, "document_files/501/1002.txt"), reply.file)
        assertTrue(reply.file!!.readText().startsWith("Перед сборкой проверить комплектность."))
    }

    @Test
    fun failuresWithoutAMessageBecomeErrorResponses() {
        // Both the remote source and the local one are built on failing(), so neither flag value
        // can be answered by a working source.
        val broken = FilesRepository(failing(), LocalFilesDataSource(failing()), base.path)
        runBlocking {
            assertEquals("ERROR", broken.getFiles(501, true).code)
            assertEquals("ERROR", broken.getFiles(501, false).code)
        }
    }

    @Test
    fun removeExtraFilesKeepsTheListedProcessesFiles() {
        val (drawingFile, memoFile, cardFile) = cacheAll()
        // Process 777 has no files, and listing it changes nothing; 502 is unlisted, so it loses
        // both its file and its stored entries.
        runBlocking { repository.removeExtraFiles(listOf(501, 777)) }
        assertTrue(drawingFile.exists() && memoFile.exists())
        assertEquals(listOf(1001, 1002), stored(501).sorted())
        assertFalse(cardFile.exists())
        assertEquals(emptyList<Int>(), stored(502))
    }

    @Test
    fun removeExtraFilesWithNoProcessesRemovesAll() {
        val files = cacheAll()
        // An empty list keeps nothing, either on disk or among the stored entries.
        runBlocking { repository.removeExtraFiles(emptyList()) }
        assertTrue(files.none { it.exists() })
        assertEquals(emptyList<Int>(), stored(501) + stored(502))
    }
}
