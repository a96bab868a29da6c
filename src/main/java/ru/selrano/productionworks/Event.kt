package ru.selrano.productionworks

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<T>(
    private val content: T
) {
    /**
     * Only getContentIfNotHandled sets this, and once it is true it stays true, so only the first
     * reader consumes the content.
     */
    var hasBeenHandled = false
        private set

    /**
     * The first call returns the content and marks the event handled; every later call returns
     * null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not the event has been handled, and leaves the handled flag
     * unchanged.
     */
    fun peekContent(): T = content
}
