/*
 * Runs on a large landscape configuration where the works list and a nested details
 * NavHostFragment are on screen together. detailsPane walks from the activity's nav host to its
 * primary navigation fragment and then to the details container. openFirstWork waits for three
 * rows, taps the first and waits for the details destination. One test checks that details open
 * beside the still-visible, selected row. The other checks that a pushed sign-in as another user
 * returns the pane to its placeholder.
 */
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
        val details = activity.detailsPane()
        // Before any tap, the details pane shows the not-selected placeholder.
        assertEquals(R.id.workNotSelectedFragment, details.navController.currentDestination!!.id)
        val list = activity.view<RecyclerView>(R.id.worksList)
        activity.openFirstWork(details)
        val site = details.requireView().findViewById<TextView>(R.id.textView7)
        idleUntil("the work's site") { site.text.toString() == "Участок сварки №2" }
        // Opening a work on this layout leaves the activity on the main destination, with details
        // shown in the nested pane.
        assertEquals(R.id.mainFragment, activity.destination())
        assertTrue(list.isShown)
        assertTrue(list.getChildAt(0).isSelected)
    }

    @Test
    fun aWorkNoLongerListedLeavesTheDetailsPane() {
        val activity = launch()
        activity.logIn()
        val details = activity.detailsPane()
        activity.openFirstWork(details)
        // Signed in as petrov by a push, the list reloads with petrov's works alone.
        push(mapOf("action" to "auth", "token" to serverToken("petrov", "54321"), "login" to "petrov", "project" to "asterion"))
        idleUntil("the placeholder") { details.navController.currentDestination!!.id == R.id.workNotSelectedFragment }
    }

    private fun MainActivity.detailsPane(): NavHostFragment {
        // The details container is a child of the current top-level fragment, not of the activity;
        // the !! fail if no primary navigation fragment is set yet.
        val main = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        return main.childFragmentManager.findFragmentById(R.id.work_detail_nav_container) as NavHostFragment
    }

    private fun MainActivity.openFirstWork(details: NavHostFragment) {
        val list = view<RecyclerView>(R.id.worksList)
        // Waiting for exactly three rows ensures child 0 is the expected row before it is clicked.
        idleUntil("the rows") { list.childCount == 3 }
        // Sorted by start, the first row is work 103, paused two days ago at the welding site.
        list.getChildAt(0).performClick()
        idleUntil("the details") { details.navController.currentDestination!!.id == R.id.workDetailFragment }
    }
}
