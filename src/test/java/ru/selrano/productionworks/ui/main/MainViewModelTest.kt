/*
 * Checks which stored works MainViewModel shows under its date and status filters, and in what
 * order. Each test saves works through worksRepository and builds a view model over them. It then
 * keeps the view model's items observed and waits until the shown ids settle before comparing
 * them.
 */
package ru.selrano.productionworks.ui.main

import androidx.lifecycle.SavedStateHandle

import java.util.Calendar

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

import ru.selrano.productionworks.AppTestBase
import ru.selrano.productionworks.data.Work
import ru.selrano.productionworks.works.WorksDateFilterType
import ru.selrano.productionworks.works.WorksFilterType

/**
 * A MainViewModel over the app's repositories with works stored in Room; with no session the
 * server refuses its refresh, so the stored works stay. The app compares only the day of month,
 * so the dates are in January (31 days) of other years, on days counted from today's.
 */
class MainViewModelTest : AppTestBase() {
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Any day that differs from today works here, and days 15 and 16 exist in every month; for
     * example, today 15 gives otherDay 16.
     */
    private val otherDay = if (today == 15) 16 else 15

    /**
     * For example, work(3, "PAUSE", 7) gives statusDescr PROD_OPERATION_PAUSE and dateStart
     * "07.01.2020 08:00:00".
     */
    private fun work(id: Int, status: String, day: Int, year: Int = 2020) =
        Work(id = id, statusDescr = "PROD_OPERATION_$status",
            dateStart = "%02d.01.%d 08:00:00".format(day, year))

    private fun viewModelOver(vararg works: Work): MainViewModel {
        // The saves finish before the view model exists, so its first load already sees them.
        runBlocking { works.forEach { app.worksRepository.saveWork(it) } }
        // An empty permanent observer keeps items active, so it is computed without a lifecycle
        // owner.
        return MainViewModel(app.worksRepository, app.authRepository, app.filesRepository, SavedStateHandle())
            .apply { items.observeForever {} }
    }

    private fun MainViewModel.assertShown(ids: List<Int>) {
        val shown = { items.value?.map { it.id } }
        // Any failure of the wait is swallowed, so the assertEquals below reports the expected and
        // actual id lists.
        runCatching { idleUntil("works $ids") { shown() == ids } }
        assertEquals(ids, shown())
    }

    @Test
    fun todayShowsTodaysDayOfMonthAndAllWorksInWorkOrPaused() {
        val viewModel = viewModelOver(
            work(1, "TO_PRODUCT", today), work(2, "IN_WORK", otherDay, 2019),
            work(3, "PAUSE", otherDay, 2021), work(4, "DONE", otherDay), work(5, "TO_PRODUCT", otherDay))
        // Works 2 and 3 pass on status despite another day, and work 1 passes on today's day. They
        // are sorted by start: 2019, then 2020, then 2021. Works 4 (DONE) and 5 (TO_PRODUCT on
        // another day) are left out.
        viewModel.assertShown(listOf(2, 1, 3))
    }

    @Test
    fun tomorrowAndYesterdayTakeTheDayOfMonthNextToTodaysOnly() {
        // January has no day 32 and no day 0, so on the 31st or the 1st that work is not made and
        // the filter must show nothing.
        val tomorrow = if (today < 31) listOf(1) else emptyList()
        val yesterday = if (today > 1) listOf(2) else emptyList()
        val viewModel = viewModelOver(*listOfNotNull(
            work(1, "TO_PRODUCT", today + 1).takeIf { today < 31 },
            work(2, "DONE", today - 1).takeIf { today > 1 },
            work(3, "IN_WORK", today)).toTypedArray())
        viewModel.setDateFilter(WorksDateFilterType.TOMORROW)
        viewModel.assertShown(tomorrow)
        viewModel.setDateFilter(WorksDateFilterType.YESTERDAY)
        viewModel.assertShown(yesterday)
    }

    @Test
    fun theStatusFilterKeepsItsStatusOnly() {
        val viewModel = viewModelOver(work(1, "TO_PRODUCT", today), work(2, "IN_WORK", today),
            work(3, "PAUSE", today), work(4, "DONE", today), work(5, "FORM", today))
        // Each filter matches exactly one work, and the FORM work 5 matches none of them.
        mapOf(WorksFilterType.READY_WORKS to 1, WorksFilterType.PRODUCTION_WORKS to 2,
            WorksFilterType.PAUSE_WORKS to 3, WorksFilterType.COMPLETED_WORKS to 4).forEach { (filter, id) ->
            viewModel.setStatusFilter(filter)
            viewModel.assertShown(listOf(id))
        }
    }

    @Test
    fun worksAreSortedByTheirStartNotByOrderOrDateText() {
        val viewModel = viewModelOver(
            Work(id = 1, order = 1, statusDescr = "PROD_OPERATION_IN_WORK", dateStart = "05.03.2021 10:00:00"),
            Work(id = 2, order = 2, statusDescr = "PROD_OPERATION_IN_WORK", dateStart = "20.01.2020 10:00:00"),
            Work(id = 3, order = 3, statusDescr = "PROD_OPERATION_PAUSE", dateStart = "12.02.2020 08:00:00"))
        // By parsed start, 20.01.2020 < 12.02.2020 < 05.03.2021, giving 2, 3, 1. Sorting the date
        // text would give 1, 3, 2, and sorting by order would give 1, 2, 3.
        viewModel.assertShown(listOf(2, 3, 1))
    }
}
