/*
 * Follows works through their status changes on the details screen, reading each result off the
 * toolbar title, which awaitTitle polls. A single-item work goes from start straight to done
 * without any dialog. A multi-item work is first paused through WorkPauseFragment, where picking
 * the second reason reveals a notes field, and is then restarted. Finishing it opens a count
 * dialog: confirming that dialog empty leaves the work in progress, while entering 3 completes it.
 * Both tests then go back and find the new status in the list.
 */
package ru.selrano.productionworks

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import ru.selrano.productionworks.ui.work.WorkPauseFragment

class WorkStatusTest : AppTestBase() {
    @Test
    fun startThenFinishOfASingleItemWorkNeedsNoCount() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Сборка корпуса")
        activity.view<View>(R.id.start_work).performClick()
        activity.awaitTitle("2024-0153 - В РАБОТЕ")
        activity.view<View>(R.id.finish_work).performClick()
        activity.awaitTitle("2024-0153 - ВЫПОЛНЕНО")
        // getLatestDialog returns null only if no dialog was shown, so finishing this work asked
        // for nothing.
        assertNull(ShadowDialog.getLatestDialog())

        activity.onBackPressed()
        idleUntil("the works list") { "Сборка корпуса: Выполнено" in activity.shownWorks() }
    }

    @Test
    fun pauseAsksTheReasonAndFinishTheCountDone() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Гибка заготовок")
        activity.view<View>(R.id.pause_work).performClick()
        settle()
        // The pause screen is found by its tag in the activity's fragment manager; the cast fails
        // if another fragment holds that tag.
        val pause = activity.supportFragmentManager.findFragmentByTag("slideshow") as WorkPauseFragment
        val reason = pause.requireView().findViewById<AutoCompleteTextView>(R.id.reason_text)
        reason.showDropDown()
        val reasons = shadowOf(app).latestListPopupWindow.listView!!
        // Position 1 picks the second reason; the next assert expects that choice to reveal the
        // notes field.
        reasons.performItemClick(reasons.adapter.getView(1, null, reasons), 1, 1L)
        val notes = pause.requireView().findViewById<TextInputLayout>(R.id.notes)
        assertEquals(View.VISIBLE, notes.visibility)
        notes.editText!!.setText("Сломан гибочный пресс")
        pause.requireView().findViewById<View>(R.id.ok).performClick()
        activity.awaitTitle("2024-0160 - ПАУЗА")

        activity.view<View>(R.id.start_work).performClick()
        activity.awaitTitle("2024-0160 - В РАБОТЕ")
        activity.view<View>(R.id.finish_work).performClick()
        settle()
        // No count: the work stays in work.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2024-0160 - В РАБОТЕ", activity.view<Toolbar>(R.id.toolbar).title)
        activity.view<View>(R.id.finish_work).performClick()
        settle()
        val count = ShadowDialog.getLatestDialog() as AlertDialog
        count.findViewById<EditText>(R.id.edDialog)!!.setText("3")
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitTitle("2024-0160 - ВЫПОЛНЕНО")
        // Two were done before, three now, of five.
        assertEquals("5/5", (activity.view<ViewGroup>(R.id.ll2).getChildAt(1) as TextView).text)

        activity.onBackPressed()
        idleUntil("the works list") { "Гибка заготовок: Выполнено" in activity.shownWorks() }
    }

    private fun MainActivity.awaitTitle(title: String) =
        idleUntil("the title $title") { view<Toolbar>(R.id.toolbar).title == title }
}
