/*
 * Checks that the works repository turns failures of both its remote and its local source into
 * responses with code ERROR, for list reads with either flag and for a single-work read.
 */
package ru.selrano.productionworks.data.source.works

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

import ru.selrano.productionworks.data.source.works.local.WorksLocalDataSource
import ru.selrano.productionworks.failing

class DefaultWorksRepositoryTest {
    @Test
    fun failuresWithoutAMessageBecomeErrorResponses() {
        // The class has no runner and no base class, so it runs as a plain JUnit test with no app.
        val broken = DefaultWorksRepository(failing(), WorksLocalDataSource(failing()))
        runBlocking {
            assertEquals("ERROR", broken.getWorks(true).code)
            assertEquals("ERROR", broken.getWorks(false).code)
            assertEquals("ERROR", broken.getWork(101).code)
        }
    }
}
