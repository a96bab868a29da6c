package ru.selrano.productionworks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host would: Robolectric builds MainActivity, the app runs against the
 * stand-in server on 127.0.0.1 (port from -Dselrano.port, default 8765; README: start it first),
 * and this prints what the screen shows. Not a test: the normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // The port property lets a server already running on another port be used.
        val server = "http://127.0.0.1:" + (System.getProperty("selrano.port") ?: "8765")
        // Set before the activity is built, since the session reads its address once.
        System.setProperty("selrano.address", server)
        System.setProperty("selrano.report.address", server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // About two seconds of looper runs and sleeps, so background server calls can post their
        // results; there is no condition to wait for.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("== the screen of ${activity.javaClass.simpleName}:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Hidden views and their children are skipped, so only what is on screen is printed.
        if (!view.isShown) return
        if (view is TextView) {
            // EditText hints are printed in brackets; a TextView with neither text nor hint is
            // left out.
            val hint = if (view is EditText) " [${view.hint ?: ""}]" else ""
            if (view.text.isNotEmpty() || hint.isNotEmpty()) println("${view.javaClass.simpleName}: ${view.text}$hint")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
