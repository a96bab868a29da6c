/*
 * Keeps a Context, and its create() returns null instead of a View.
 */
package ru.selrano.productionworks.ui.main

import android.content.Context
import android.view.View

class MainFragmentViewFactory(private val context: Context) {

    fun create(): View? {
        return null
    }
}
