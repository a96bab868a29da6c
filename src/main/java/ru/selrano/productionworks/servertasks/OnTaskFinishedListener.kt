/*
 * Single callback that takes no arguments, so it carries no result or error.
 */
package ru.selrano.productionworks.servertasks

interface OnTaskFinishedListener {
    fun onTaskFinished()
}
