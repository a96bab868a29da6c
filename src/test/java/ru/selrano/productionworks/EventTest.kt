/*
 * Checks Event and EventObserver on a LiveData. Content is handed out once and then gives null,
 * while peekContent still returns it. As a result, only the first observer to see an event acts on
 * it.
 */
package ru.selrano.productionworks

import androidx.lifecycle.MutableLiveData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTest {
    @Test
    fun theContentIsHandedOutOnceAndCanStillBePeeked() {
        val event = Event(7)
        assertEquals(7, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals(7, event.peekContent())
    }

    @Test
    fun eachEventReachesOneObserverOnce() {
        val events = MutableLiveData<Event<Int>>()
        val got = mutableListOf<String>()
        events.observeForever(EventObserver { got += "first $it" })
        events.observeForever(EventObserver { got += "second $it" })
        events.value = Event(1)
        // A late observer gets the handled event again, and nothing from it.
        events.observeForever(EventObserver { got += "late $it" })
        events.value = Event(2)
        // The second observer and the late one never receive anything, because the first observer
        // handles each event before them.
        assertEquals(listOf("first 1", "first 2"), got)
    }
}
