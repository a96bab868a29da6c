package ru.selrano.productionworks

import androidx.appcompat.widget.Toolbar

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

import ru.selrano.productionworks.servertasks.LoginResponse
import ru.selrano.productionworks.servertasks.LoginTask
import ru.selrano.productionworks.servertasks.QueryParam
import ru.selrano.productionworks.servertasks.QueryParamList
import ru.selrano.productionworks.servertasks.QueryTask

class WorksListTest : AppTestBase() {
    @Test
    fun showsTodaysAndRunningWorksUnderTheUsersNameAndReloadsOnPull() {
        val activity = launch()
        activity.logIn()
        idleUntil("the works") { activity.shownWorks().size == 3 }
        // All six of ivanov's works are stored; today's 101 and 102 show, and the paused 103 of
        // two days ago, sorted by start.
        assertEquals(6, runBlocking { app.worksRepository.getWorks(false) }.data!!.size)
        assertEquals(listOf("Сварка рамы: Пауза", "Сборка корпуса: К производству", "Гибка заготовок: В работе"),
            activity.shownWorks())
        assertEquals("Иванов Иван Петрович", activity.view<Toolbar>(R.id.toolbar).subtitle)

        // The server changes here while the shown list keeps its old status until a pull.
        startOnAnotherDevice(101)
        activity.pullToRefresh()
        idleUntil("the reloaded works") { "Сборка корпуса: В работе" in activity.shownWorks() }
    }

    /** The same user starts [workId] from another device: the server changes, the app not yet. */
    private fun startOnAnotherDevice(workId: Int) = runBlocking {
        // A separate Session, so the token in Session.instance is left untouched.
        val other = Session().apply { login = "ivanov"; password = "12345" }
        other.token = (LoginTask(other).executeAsync() as LoginResponse).token
        val start = QueryTask<Any>("PS_START_WORK", QueryParamList(QueryParam("OPERATION_ID", workId)), 1, other)
        // The start must succeed, or the refresh check below would fail for another reason.
        assertEquals("OK", start.executeAsync().code)
    }
}
