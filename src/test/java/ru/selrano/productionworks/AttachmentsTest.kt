/*
 * Runs the attachments of a work end to end on a phone-sized screen. After logging in and opening
 * a work, tapping its first attachment downloads a PDF into the external cache and opens it in the
 * viewer fragment tagged "slideshow". One test checks that a second tap reuses the saved copy. The
 * other checks that the copy is removed after logging out and back in as a user whose works
 * differ.
 */
package ru.selrano.productionworks

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import ru.selrano.productionworks.ui.viewer.PDFFragment

/** A phone's screen: Robolectric's default (470dp high) leaves the attachments no room. */
@Config(qualifiers = "w360dp-h760dp")
class AttachmentsTest : AppTestBase() {
    /**
     * The file that the first tap is expected to write and the viewer to show.
     */
    private val drawing get() = File(app.externalCacheDir, "document_files/501/1001.pdf")

    @Test
    fun aTapDownloadsThePdfAndOpensItAndTheNextTapUsesTheCopy() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Сборка корпуса")
        activity.tapTheDrawing()
        val pdf = activity.shownPdf()
        assertEquals(drawing, pdf.file)
        assertEquals(1, pdf.pageCount)
        assertTrue(drawing.readText(Charsets.ISO_8859_1).contains("Sborochnyy chertezh ShU-12"))

        activity.closePdf()
        // An old timestamp marks this copy. A new download would replace it, so the later check
        // that it still reads 1000 ms shows the file was reused.
        drawing.setLastModified(1_000L)
        activity.tapTheDrawing()
        assertEquals(drawing, activity.shownPdf().file)
        assertEquals(1_000L, drawing.lastModified())
    }

    @Test
    fun filesOfWorksNoLongerListedAreRemovedOnRefresh() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Сборка корпуса")
        activity.tapTheDrawing()
        activity.shownPdf()
        assertTrue(drawing.exists())

        // Another user's works replace ivanov's: the load after the login removes 501's files.
        activity.closePdf()
        activity.onBackPressed()
        idleUntil("the works list") { activity.destination() == R.id.mainFragment }
        shadowOf(activity).clickMenuItem(R.id.menu_logout)
        idleUntil("the login screen") { activity.destination() == R.id.loginFragment }
        activity.logIn("petrov", "54321")
        idleUntil("petrov's works") { activity.shownWorks() == listOf("Сварка рамы: К производству") }
        // The removal follows the load of the new works, so the test waits for it instead of
        // checking once.
        idleUntil("the removal of the drawing") { !drawing.exists() }
    }

    /** Taps the first attachment of process 501, its drawing. */
    private fun MainActivity.tapTheDrawing() {
        val files = view<RecyclerView>(R.id.attached_files)
        idleUntil("the attachments") { files.childCount == 2 }
        files.getChildAt(0).performClick()
    }

    private fun MainActivity.closePdf() {
        (supportFragmentManager.findFragmentByTag("slideshow") as PDFFragment).requireView()
            .findViewById<View>(R.id.close).performClick()
        idleUntil("the PDF viewer to close") { supportFragmentManager.findFragmentByTag("slideshow") == null }
    }
}
