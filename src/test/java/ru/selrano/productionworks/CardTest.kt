/*
 * Opens the card screen straight from the works list through the nav controller and drives its
 * toolbar menu. Apply must show an AlertDialog titled with finish_work, and back must return to
 * the works list.
 */
package ru.selrano.productionworks

import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CardTest : AppTestBase() {
    @Test
    fun applyOpensTheFinishDialogAndBackPops() {
        val activity = launch()
        activity.logIn()
        activity.navController().navigate(R.id.cardFragment)
        idleUntil("the card screen") { activity.destination() == R.id.cardFragment }
        val menu = activity.view<Toolbar>(R.id.toolbar_card).menu
        // The menu can still lack its items right after navigation, so the test waits for apply.
        idleUntil("the card's menu") { menu.findItem(R.id.apply) != null }
        menu.performIdentifierAction(R.id.apply, 0)
        // Lets the dialog be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!
        assertEquals(activity.getString(R.string.finish_work), title.text.toString())
        dialog.dismiss()
        menu.performIdentifierAction(R.id.back, 0)
        idleUntil("the works list") { activity.destination() == R.id.mainFragment }
    }
}
