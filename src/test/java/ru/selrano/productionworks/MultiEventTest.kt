/*
 * Checks MultiEvent with MultiEventObserver. A pair of values reaches only the first observer,
 * with each part as its own argument. Setting the same event again delivers nothing, and
 * peekContent still returns the pair.
 */
package ru.selrano.productionworks

import androidx.lifecycle.MutableLiveData

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiEventTest {
    @Test
    fun eachPairReachesOneObserverOnceAndCanStillBePeeked() {
        val events = MutableLiveData<MultiEvent<Int, String>>()
        val got = mutableListOf<String>()
        events.observeForever(MultiEventObserver<Int, String> { id, name -> got += "first $id $name" })
        events.observeForever(MultiEventObserver<Int, String> { id, name -> got += "second $id $name" })
        val event = MultiEvent(1001, "чертёж.pdf")
        events.value = event
        // The event is already handled, so neither observer acts on it.
        events.value = event
        assertEquals(listOf("first 1001 чертёж.pdf"), got)
        assertEquals(Pair(1001, "чертёж.pdf"), event.peekContent())
    }
}
