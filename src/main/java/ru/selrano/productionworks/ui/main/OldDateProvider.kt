/*
 * Gives the same day-of-month and "yyyy-MM-dd HH:mm:ss" results as the java.time provider, but
 * through SimpleDateFormat in the default locale. A string that fails to parse makes parse throw
 * ParseException.
 */
package ru.selrano.productionworks.ui.main

import java.text.SimpleDateFormat
import java.util.Locale

class OldDateProvider(private val date: String):IDateProvider{
    override fun getDayOfDate(): Int{

        return SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).parse(date)?.let {
            // Formatting as "dd" gives a two-digit string, so "07" becomes 7.
            SimpleDateFormat("dd", Locale.getDefault()).format(it).toInt()
        }!!
    }

    override fun getISODate(): String{
        val formatter1 = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
        val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter1.parse(date)?.let {
            format2.format(it)
        }!!
    }
}
