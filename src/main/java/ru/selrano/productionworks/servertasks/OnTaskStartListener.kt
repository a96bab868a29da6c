/*
 * Single callback that takes no arguments; implementers get no task data through it.
 */
package ru.selrano.productionworks.servertasks

interface OnTaskStartListener {
    fun onTaskStart()
}
