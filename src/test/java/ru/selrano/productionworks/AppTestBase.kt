package ru.selrano.productionworks

import android.os.Looper
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as it joins itself (Application, ServiceLocator, repositories, tasks) against a fresh
 * stand-in server (stubs/server.py) on 127.0.0.1 for each test, always on the same port, since
 * Session reads its address once.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected val app: ProductionWorksApplication get() = RuntimeEnvironment.getApplication() as ProductionWorksApplication

    @Before
    fun startServer() {
        server = startServer(port)
        System.setProperty("selrano.address", address)
        System.setProperty("selrano.report.address", address)
    }

    @After
    fun stopServer() {
        server?.destroy()
        server?.waitFor()
        // Room refuses the main thread.
        Thread { ServiceLocator.resetRepository() }.apply { start() }.join()
        Session.instance.token = ""
    }

    /** Runs the main looper until [done] holds, letting the server calls on other threads end. */
    protected fun idleUntil(what: String = "the app to settle", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the work started on other threads finish for a while. */
    protected fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    protected fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    protected fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected fun MainActivity.destination(): Int? = navController().currentDestination?.id

    protected fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    /** Logs in from the login screen and waits for the works list. */
    protected fun MainActivity.logIn(login: String = "ivanov", password: String = "12345") {
        view<android.widget.EditText>(R.id.tvLogin).setText(login)
        view<android.widget.EditText>(R.id.tvPassword).setText(password)
        view<View>(R.id.btLogin).performClick()
        idleUntil("the works list") { destination() == R.id.mainFragment }
    }

    companion object {
        private var port = 0
        private var server: Process? = null
        private val address get() = "http://127.0.0.1:$port"

        private fun startServer(at: Int): Process {
            val process = ProcessBuilder("python3", "stubs/server.py", at.toString())
                .redirectErrorStream(true).start()
            val line = process.inputStream.bufferedReader().readLine()
                ?: throw IllegalStateException("The stand-in server did not start")
            port = line.substringAfterLast(":").trim().toInt()
            return process
        }
    }
}
