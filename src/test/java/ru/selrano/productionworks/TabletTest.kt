package ru.selrano.productionworks

import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
class TabletTest : AppTestBase() {
    @Test
    fun listAndDetailsSideBySide() {
        val activity = launch()
        activity.logIn()
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        val details = main.childFragmentManager.findFragmentById(R.id.work_detail_nav_container) as NavHostFragment
        assertEquals(R.id.workNotSelectedFragment, details.navController.currentDestination!!.id)
        val list = activity.view<RecyclerView>(R.id.worksList)
        idleUntil("the rows") { list.childCount == 3 }
        // Sorted by start, the first row is work 103, paused two days ago at the welding site.
        list.getChildAt(0).performClick()
        idleUntil("the details") { details.navController.currentDestination!!.id == R.id.workDetailFragment }
        val site = details.requireView().findViewById<TextView>(R.id.textView7)
        idleUntil("the work's site") { site.text.toString() == "Участок сварки №2" }
        assertEquals(R.id.mainFragment, activity.destination())
        assertTrue(list.isShown)
        assertTrue(list.getChildAt(0).isSelected)
    }
}
