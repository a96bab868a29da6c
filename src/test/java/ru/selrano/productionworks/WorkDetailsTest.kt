/*
 * Checks a work's details screen on a phone-sized configuration, along with the status circle's
 * geometry. The first test opens a paused work and waits for two attachment rows. It then compares
 * the toolbar title and a deadline subtitle computed from today's date, collects every visible
 * text with shownTexts, and checks the status colour and which action buttons show. The second
 * test measures and lays out a lone CircleIndicator and captures its drawCircle calls through a
 * Canvas subclass.
 */
package ru.selrano.productionworks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

import ru.selrano.productionworks.ui.view.CircleIndicator

/** A phone's screen: Robolectric's default (470dp high) leaves the attachments no room. */
@Config(qualifiers = "w360dp-h760dp")
class WorkDetailsTest : AppTestBase() {
    @Test
    fun aTapOpensTheWorksDetailsAndAttachments() {
        val activity = launch()
        activity.logIn()
        activity.openWork("Сварка рамы")
        val files = activity.view<RecyclerView>(R.id.attached_files)
        idleUntil("the attachments") { files.childCount == 2 }

        val toolbar = activity.view<Toolbar>(R.id.toolbar)
        assertEquals("2024-0153 - ПАУЗА", toolbar.title)
        // The expected deadline is one day after the day the test runs, formatted day.month.year,
        // so the check holds whichever day it runs.
        val deadline = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals("Срок сдачи: $deadline", toolbar.subtitle)
        // rootView widens the search to the whole window, not only the ll1 group.
        val texts = activity.view<View>(R.id.ll1).rootView.shownTexts()
        for (text in listOf("Сборка шкафа ШУ-12", "Участок сварки №2", "Сварка рамы", "Иванов Иван Петрович",
                "10:00:00 - 15:30:00", "1/3", "Шкафы управления", "Шкаф управления ШУ-12", "Ожидание материала",
                "Ред. 2", " - 2", "Сборочный чертёж ШУ-12", "Памятка по сборке"))
            // Matching is by whole TextView text, so " - 2" must be a view holding exactly that
            // text.
            assertTrue("$text in $texts", text in texts)
        // parseColor("#fcbf4c") gives 0xfffcbf4c, the colour WorkTest expects for the pause status
        // code.
        assertEquals(Color.parseColor("#fcbf4c"), activity.view<CircleIndicator>(R.id.statusIndicator).circleColor)
        // A paused work can only be started again.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.start_work, R.id.pause_work, R.id.finish_work).map { activity.view<View>(it).visibility })
    }

    @Test
    fun theStatusCircleFillsThePaddedSquare() {
        // Padding of 10 on each side of an exact 100 by 100 square leaves an 80 by 80 inner area,
        // so the circle should sit at 50,50 with radius 40.
        val circle = CircleIndicator(app, Robolectric.buildAttributeSet().build()).apply { setPadding(10, 10, 10, 10) }
        val exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        circle.measure(exactly100, exactly100)
        circle.layout(0, 0, circle.measuredWidth, circle.measuredHeight)
        val drawn = mutableListOf<Float>()
        // The override records each call's centre and radius in order, so a second circle would
        // add three more values and fail the list comparison.
        circle.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { drawn += listOf(cx, cy, radius) }
        })
        assertEquals(100, circle.measuredWidth)
        assertEquals(listOf(50f, 50f, 40f), drawn)
    }

    /**
     * Recurses depth first in child order; a hidden view drops its whole subtree, because isShown
     * is false for any view with a hidden ancestor.
     */
    private fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }
}
