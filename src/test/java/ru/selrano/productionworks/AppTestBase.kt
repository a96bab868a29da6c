package ru.selrano.productionworks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.barteksc.pdfviewer.PDFView
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import org.robolectric.android.controller.ActivityController

import java.lang.reflect.Proxy

import ru.selrano.productionworks.service.PushService
import ru.selrano.productionworks.servertasks.LoginResponse
import ru.selrano.productionworks.servertasks.LoginTask
import ru.selrano.productionworks.ui.viewer.PDFFragment

/** A [T] whose every call throws an exception with no message (as `null!!` does). */
inline fun <reified T> failing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java))
    { _, _, _ -> throw NullPointerException() } as T

/**
 * The app as it joins itself (Application, ServiceLocator, repositories, tasks) against a fresh
 * stand-in server (stubs/server.py) on 127.0.0.1 for each test, always on the same port, since
 * Session reads its address once.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Robolectric makes a fresh application for each test, so this is the instance the test's
     * activities use.
     */
    protected val app: ProductionWorksApplication get() = RuntimeEnvironment.getApplication() as ProductionWorksApplication

    @Before
    fun startServer() {
        // The first start passes 0 and takes the port the server prints; later starts ask for that
        // same port again, because the address is read only once.
        server = startServer(port)
        // Set only after the server is up, so the address carries its real port.
        System.setProperty("selrano.address", address)
        System.setProperty("selrano.report.address", address)
    }

    @After
    fun stopServer() {
        // Ends the screens, so their view models stop reacting to later tests' pushes.
        activities.forEach { it.pause().stop().destroy() }
        // waitFor after destroy makes sure the process has exited and freed the port before the
        // next test starts a server on it.
        server?.destroy()
        server?.waitFor()
        // Room refuses the main thread.
        Thread { ServiceLocator.resetRepository() }.apply { start() }.join()
        // Cleared so the next test starts logged out.
        Session.instance.token = ""
    }

    /** Runs the main looper until [done] holds, letting the server calls on other threads end. */
    protected fun idleUntil(what: String = "the app to settle", done: () -> Boolean) {
        // Ten-second limit; the timeout message names what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idles before checking, so results posted from other threads are applied before done
            // runs.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the work started on other threads finish for a while. */
    protected fun settle(millis: Long = 300) {
        // Runs for the full time with no exit condition, for waits that have no state to poll.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Every launched controller is kept so stopServer can destroy it; activities built directly
     * with Robolectric are not in this list.
     */
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    protected fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activities.add(controller)
        // One idle lets the first screen's posted work run before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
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
        // Waits on the destination rather than the click, since the login call finishes on another
        // thread.
        idleUntil("the works list") { destination() == R.id.mainFragment }
    }

    /** The works list's rows as shown: "operation: status" each, in list order. */
    protected fun MainActivity.shownWorks(): List<String> {
        val list = view<RecyclerView>(R.id.worksList)
        // Only attached children are read, so rows scrolled out of view are missing; the operation
        // text is the second child of textView8.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val operation = row.findViewById<ViewGroup>(R.id.textView8).getChildAt(1) as TextView
            "${operation.text}: ${row.findViewById<TextView>(R.id.textView5).text}"
        }
    }

    /** Taps the works list's row of [operation] and waits for its details. */
    protected fun MainActivity.openWork(operation: String) {
        val list = view<RecyclerView>(R.id.worksList)
        // Waits first, then looks the row up again, since rows can be rebound between the two
        // calls.
        idleUntil("the row of $operation") { shownWorks().any { it.startsWith("$operation: ") } }
        list.getChildAt(shownWorks().indexOfFirst { it.startsWith("$operation: ") }).performClick()
        idleUntil("the details of $operation") { destination() == R.id.workDetailFragment }
    }

    /** Pulls the works list down: what the layout does then is call its refresh listener. */
    protected fun MainActivity.pullToRefresh() {
        val layout = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection; a rename in the library breaks this.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }

    /** The PDF viewer's view, once the viewer is shown and has loaded its file. */
    protected fun MainActivity.shownPdf(): PDFView {
        fun pdfView() = (supportFragmentManager.findFragmentByTag("slideshow") as? PDFFragment)
            ?.view?.findViewById<PDFView>(R.id.pdfView)
        // The fragment is found by its "slideshow" tag and is null until it is added.
        idleUntil("the PDF viewer") { pdfView()?.file != null }
        return pdfView()!!
    }

    /** A user token from the stand-in server, got by LoginTask directly, past the app's session. */
    protected fun serverToken(login: String = "ivanov", password: String = "12345"): String {
        // A fresh Session rather than Session.instance, so the app's own login state is left
        // untouched.
        val session = Session().apply { this.login = login; this.password = password }
        // Blocks the test thread; the cast fails if the task returns another response type.
        val response = runBlocking { LoginTask(session).executeAsync() } as LoginResponse
        check(response.isSuccessful) { "Login refused: ${response.code} ${response.message}" }
        return response.token
    }

    /** A push message, handed to PushService as Firebase would. */
    protected fun push(data: Map<String, String>, notification: RemoteMessage.Notification? = null) =
        Robolectric.buildService(PushService::class.java).create().get()
            .onMessageReceived(RemoteMessage("selrano", data, notification))

    companion object {
        // Kept in the companion so the port outlives each test instance; 0 until the first server
        // reports one.
        private var port = 0
        private var server: Process? = null
        private val address get() = "http://127.0.0.1:$port"

        private fun startServer(at: Int): Process {
            val process = ProcessBuilder("python3", "stubs/server.py", at.toString())
                .redirectErrorStream(true).start()
            // Blocks until the server writes its first line; stderr is merged, so an error line
            // would be read here and toInt would throw.
            val line = process.inputStream.bufferedReader().readLine()
                ?: throw IllegalStateException("The stand-in server did not start")
            port = line.substringAfterLast(":").trim().toInt()
            return process
        }
    }
}
