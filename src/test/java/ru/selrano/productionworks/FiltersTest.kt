/*
 * Drives the filter popup of the works list and checks that its choice is restored. The status and
 * date radio groups start on all and today, and the test changes them to ready and yesterday. In a
 * new activity built from the saved state, both must come back checked, with the same filtered
 * list.
 */
package ru.selrano.productionworks

import android.os.Bundle
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import java.util.Calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FiltersTest : AppTestBase() {
    @Test
    fun thePopupSetsStatusAndDateFiltersThatSurviveTheProcess() {
        // Built here rather than by launch, because the test saves, stops and destroys it by hand.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.get().logIn()
        // Before any filter, the logged-in user has three works.
        idleUntil("the works") { first.get().shownWorks().size == 3 }

        var popup = first.get().openFilters()
        assertEquals(listOf(R.id.filter_status_all, R.id.filter_today), popup.checkedFilters())
        popup.contentView.findViewById<RadioButton>(R.id.filter_status_ready).performClick()
        popup.contentView.findViewById<RadioButton>(R.id.filter_yesterday).performClick()
        // Of yesterday's 104 (to product) and 106 (done), only 104; the app compares the day of
        // the month alone, so on the 1st yesterday is found in no month.
        val shown = if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) listOf("Покраска панели: К производству") else emptyList()
        idleUntil("the filtered works") { first.get().shownWorks() == shown }

        // The system ends the process and brings the screen back from its saved state.
        val state = Bundle()
        first.saveInstanceState(state).pause().stop().destroy()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idleUntil("the restored works") { second.destination() == R.id.mainFragment }
        // Lets the restored screen finish loading, so the list compared is the final one.
        settle()
        assertEquals(shown, second.shownWorks())
        popup = second.openFilters()
        assertEquals(listOf(R.id.filter_status_ready, R.id.filter_yesterday), popup.checkedFilters())
    }

    private fun MainActivity.openFilters(): PopupWindow {
        shadowOf(this).clickMenuItem(R.id.menu_filter)
        // The popup is found as the latest one the app showed.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        return popup
    }

    /**
     * Reads the checked id of the status group, then of the date group.
     */
    private fun PopupWindow.checkedFilters() = listOf(R.id.filter_work_status, R.id.filter_work_date)
        .map { contentView.findViewById<RadioGroup>(it).checkedRadioButtonId }
}
