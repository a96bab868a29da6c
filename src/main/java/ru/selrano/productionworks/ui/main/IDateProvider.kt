/*
 * Contract for reading a work's date string as a day number and as an ISO string.
 */
package ru.selrano.productionworks.ui.main

interface IDateProvider {
    fun getDayOfDate(): Int
    fun getISODate(): String
}
