/*
 * Checks the specification menu item of an opened work. While the report is being fetched, a
 * loading dialog with its title and a progress bar is showing, and once the PDF is shown the
 * dialog is gone. The report must have exactly one page. Its raw file is then searched for
 * transliterated lines naming the process and its operations.
 */
package ru.selrano.productionworks

import android.widget.ProgressBar
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SpecReportTest : AppTestBase() {
    @Test
    fun theSpecItemDownloadsTheReportAndOpensItWithALoadingDialogMeanwhile() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Сборка корпуса")
        shadowOf(activity).clickMenuItem(R.id.menu_spec)
        // The latest dialog is taken right after the click, so it is checked while the download is
        // still under way.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("Загрузка спецификации…",
            loading.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
        assertNotNull(loading.findViewById<ProgressBar>(R.id.loading_progress))

        val report = activity.shownPdf()
        assertFalse(loading.isShowing)
        assertEquals(1, report.pageCount)
        // The report server wrote the process's works into it (Helvetica, so transliterated).
        val text = report.file!!.readText(Charsets.ISO_8859_1)
        for (line in listOf("Spetsifikatsiya protsessa 501", "Operatsiya: Sborka korpusa", "Operatsiya: Svarka ramy"))
            assertTrue(line, line in text)
    }
}
