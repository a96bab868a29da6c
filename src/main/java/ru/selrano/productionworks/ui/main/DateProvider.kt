/*
 * Chooses the IDateProvider implementation by API level: NewDateProvider on Android O and later,
 * OldDateProvider below that.
 */
package ru.selrano.productionworks.ui.main

import android.os.Build

fun dateProviderFactory(date: String): IDateProvider {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NewDateProvider(date)
    } else {
        OldDateProvider(date)
    }
}
