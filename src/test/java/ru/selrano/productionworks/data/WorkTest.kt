/*
 * Unit checks of the Work model's derived text and colour properties, each built with only the
 * fields that matter set.
 */
package ru.selrano.productionworks.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkTest {
    @Test
    fun orderAndCountTexts() {
        val work = Work(orderNum = "2024-0160", countDone = 2, countTotal = 5)
        // The order display puts № before the order number, and madeRatio joins done and total
        // with a slash.
        assertEquals("№2024-0160", work.orderDisplay)
        assertEquals("2/5", work.madeRatio)
    }

    @Test
    fun periodKeepsTheTimesAfterTheFirstSpace() {
        // When the values contain a space, period keeps each one's part after the first space,
        // dropping the date; with no space, the whole values are joined.
        assertEquals("08:00:00 - 12:00:00", Work(dateStart = "15.03.2024 08:00:00", dateFinish = "15.03.2024 12:00:00").period)
        assertEquals("15.03.2024 - 16.03.2024", Work(dateStart = "15.03.2024", dateFinish = "16.03.2024").period)
    }

    @Test
    fun deadLineKeepsTheDateBeforeTheFirstSpace() {
        assertEquals("18.03.2024", Work(deadline = "18.03.2024 18:00:00").deadLine)
        assertEquals("18.03.2024", Work(deadline = "18.03.2024").deadLine)
        // A default Work yields an empty deadline, not an error.
        assertEquals("", Work().deadLine)
    }

    @Test
    fun statusColorFollowsTheStatusCodeAndIsTransparentOtherwise() {
        val colors = listOf("PROD_OPERATION_FORM", "PROD_OPERATION_TO_PRODUCT", "PROD_OPERATION_IN_WORK",
            "PROD_OPERATION_PAUSE", "PROD_OPERATION_DONE", "", "PROD_OPERATION_CANCELED")
            .map { Work(statusDescr = it).statusColor }
        // Colours pair by position with the codes. toInt turns the Long literals into the negative
        // ARGB ints the property returns. The last two, an empty and a cancelled code, share
        // 0x00ffffff, whose zero top byte means zero alpha.
        assertEquals(listOf(0xff4cfc4c, 0xffffff4c, 0xff4cffff, 0xfffcbf4c, 0xff4ca7fc, 0x00ffffff, 0x00ffffff)
            .map { it.toInt() }, colors)
    }
}
