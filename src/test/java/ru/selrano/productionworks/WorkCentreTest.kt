/*
 * Walks the work-centre screen through a bind and unbind cycle of a card reader. openWorkCentre
 * navigates there from the change-centre button and returns the three row views, and each row's
 * first child is its selection mark. Applying a chosen reader returns to login with that reader's
 * id as the cardReaderId argument. A later visit marks the same reader from the server's binding.
 * The unbind menu item passes -1 and leaves nothing marked.
 */
package ru.selrano.productionworks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import ru.selrano.productionworks.ui.login.LoginFragmentArgs

class WorkCentreTest : AppTestBase() {
    @Test
    fun bindsTheChosenReaderMarksItNextTimeAndUnbinds() {
        val activity = launch()
        var rows = activity.openWorkCentre()
        assertEquals(listOf("Участок сборки №1", "Участок сварки №2", "Участок покраски №5"),
            rows.map { it.findViewById<TextView>(R.id.itemNumber).text.toString() })
        // With nothing chosen the apply button is gone, and the end of the test checks the same
        // after unbinding.
        assertEquals(View.GONE, activity.view<View>(R.id.apply_center).visibility)

        rows[1].performClick()
        settle()
        activity.view<View>(R.id.apply_center).performClick()
        idleUntil("the login screen") { activity.destination() == R.id.loginFragment }
        // The login destination receives the chosen reader's id, which for the second row here is
        // 2.
        assertEquals(2, activity.cardReaderArgument())

        // The server keeps the binding: the next visit marks that reader.
        rows = activity.openWorkCentre()
        idleUntil("the stored selection") { rows[1].mark().isSelected }
        assertFalse(rows[0].mark().isSelected || rows[2].mark().isSelected)

        shadowOf(activity).clickMenuItem(R.id.menu_unbind)
        idleUntil("the login screen") { activity.destination() == R.id.loginFragment }
        // After unbinding, login receives -1 in place of a reader id.
        assertEquals(-1, activity.cardReaderArgument())
        rows = activity.openWorkCentre()
        settle()
        assertFalse(rows.any { it.mark().isSelected })
        assertEquals(View.GONE, activity.view<View>(R.id.apply_center).visibility)
    }

    private fun MainActivity.openWorkCentre(): List<View> {
        view<View>(R.id.change_center).performClick()
        idleUntil("the work centre screen") { destination() == R.id.workCenterFragment }
        val list = view<RecyclerView>(R.id.workCenterList)
        idleUntil("the card readers") { list.childCount == 3 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun MainActivity.cardReaderArgument() =
        LoginFragmentArgs.fromBundle(navController().currentBackStackEntry!!.arguments!!).cardReaderId

    /** The row's selection mark. */
    private fun View.mark() = (this as ViewGroup).getChildAt(0)
}
