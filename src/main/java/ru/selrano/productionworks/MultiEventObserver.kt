/*
 * Unpacks each not-yet-handled MultiEvent into the two-argument callback; null events and events
 * already read elsewhere are skipped.
 */
package ru.selrano.productionworks

import androidx.lifecycle.Observer

class MultiEventObserver<T, R>(
    private val onEventUnhandledContent: (T, R) -> Unit
) : Observer<MultiEvent<out T, out R>> {
    override fun onChanged(event: MultiEvent<out T, out R>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it.first, it.second)
        }
    }
}
