package ru.selrano.productionworks

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * The single activity: it hosts the navigation graph, and each fragment sets its own toolbar as
 * the action bar.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing else is set up here; each fragment installs its own toolbar as the action bar.
        setContentView(R.layout.activity_main)
    }
}
