/*
 * Parses a "dd.MM.yyyy HH:mm:ss" string with java.time and returns either its day of month or the
 * same moment as "yyyy-MM-dd HH:mm:ss". Each call parses the string again, and a string that
 * doesn't match the pattern throws DateTimeParseException.
 */
package ru.selrano.productionworks.ui.main

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NewDateProvider(private val date: String): IDateProvider{
    override fun getDayOfDate(): Int{

        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
        val time = LocalDateTime.parse(date, formatter)
        return time.dayOfMonth
    }

    override fun getISODate(): String{
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
        val formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return LocalDateTime.parse(date, formatter).format(formatter2)
    }
}
