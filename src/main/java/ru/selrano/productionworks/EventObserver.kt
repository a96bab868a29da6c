package ru.selrano.productionworks

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s.
 *
 * Calls [onEventUnhandledContent] only with content that hasn't been handled yet.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>?) {
        // A null event and an already handled event both skip the callback, so each event reaches
        // at most one observer.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
