/*
 * Shows PictureViewer as a dialog fragment, with a list of image files and a start position in its
 * arguments. The tests check its pager and its counter label, which reads the position plus one
 * "of" the count. updateImage must replace one entry of the list and leave the rest alone.
 */
package ru.selrano.productionworks

import android.os.Looper
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import ru.selrano.productionworks.ui.viewer.PictureViewer

class PictureViewerTest : AppTestBase() {
    @Test
    fun showsThePagesAndTheCountFollowsAPageChange() {
        val activity = launch()
        val images = arrayListOf(File(app.cacheDir, "1.png"), File(app.cacheDir, "2.png"), File(app.cacheDir, "3.png"))
        val viewer = PictureViewer.newInstance().apply { arguments = bundleOf("images" to images, "position" to 1) }
        viewer.show(activity.supportFragmentManager, "viewer")
        shadowOf(Looper.getMainLooper()).idle()
        val pager = viewer.requireView().findViewById<ViewPager>(R.id.viewpager)
        val count = viewer.requireView().findViewById<TextView>(R.id.lbl_count)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // Position 1 is the second page, so the label reads 2 of 3.
        assertEquals("2 of 3", count.text.toString())
        pager.currentItem = 2
        // The label follows the page change at once, with no idle needed.
        assertEquals("3 of 3", count.text.toString())
    }

    @Test
    fun updateImageReplacesThatFileOnly() {
        val activity = launch()
        val images = ArrayList((1..5).map { File(app.cacheDir, "$it.png") })
        val viewer = PictureViewer.newInstance().apply { arguments = bundleOf("images" to images, "position" to 0) }
        viewer.show(activity.supportFragmentManager, "viewer")
        shadowOf(Looper.getMainLooper()).idle()
        // Page 4 is not kept beside page 0.
        viewer.updateImage(4, File(app.cacheDir, "new.png"))
        // The check reads the test's own list, so it expects the viewer to change that same list
        // in place.
        assertEquals(listOf("1.png", "2.png", "3.png", "4.png", "new.png"), images.map { it.name })
        val pager = viewer.requireView().findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5 of 5", viewer.requireView().findViewById<TextView>(R.id.lbl_count).text.toString())
    }
}
