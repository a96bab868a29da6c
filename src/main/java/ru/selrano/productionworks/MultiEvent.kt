/*
 * Delivers two values once as a pair: getContentIfNotHandled sets hasBeenHandled and returns null
 * afterwards, while peekContent always returns the pair.
 */
package ru.selrano.productionworks

open class MultiEvent<T, R>(
    private val content: T,
    private val content2: R
) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): Pair<T, R>? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            Pair(content, content2)
        }
    }

    fun peekContent(): Pair<T, R> = Pair(content, content2)
}
