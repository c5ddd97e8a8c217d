package com.dorsatro.smartemsdriverterminal

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorsatro.smartemsdriverterminal.provider.Repository
import com.dorsatro.smartemsdriverterminal.provider.service.ForegroundServiceProvider
import com.dorsatro.smartemsdriverterminal.provider.socket.SocketProvider
import com.dorsatro.smartemsdriverterminal.ui.activity.MainActivity
import dispatchstub.DispatchServer
import io.reactivex.subjects.BehaviorSubject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.dorsatro.smartemsdriverterminal.provider.utils.UtilsProvider
import java.util.concurrent.atomic.AtomicReference
import java.lang.reflect.Modifier
import java.net.URI

/**
 * The host's part for tests and the start example: the stand-in dispatch server on the port of
 * BuildConfig.ENDPOINT, MainActivity under Robolectric with the location permission granted and
 * GPS fixes, and every Intent the app starts handed to ForegroundServiceProvider.
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Listens on the port taken from the endpoint URI, so the app's requests reach it. It starts
     * here and is stopped only in close.
     */
    var server = DispatchServer(URI(BuildConfig.ENDPOINT).port).apply { start() }
    lateinit var activity: MainActivity
    var service: ServiceController<ForegroundServiceProvider>? = null
    val players = mutableListOf<MediaPlayer>()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Grows with every delivery, as the system numbers each startCommand.
     */
    private var startId = 0

    init {
        // Any value of APP_LOG sends the app's Log output to stdout.
        if (System.getenv("APP_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // Runs before MainActivity or the service is built, so they see this test's Application
        // and no replayed subject value.
        resetAppStatics()
        // A fixed ANDROID_ID, so the device id the app reads is the same in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c0d2e9a7b3c41")
        // Every media source reports a 400 ms duration and no preparation delay, so players
        // prepare without a real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        // Records each player the app creates, so tests can check isPlaying.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // GPS reports as enabled, so the app can request fixes from it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Starts MainActivity, answers its location permission request, and sends a GPS fix unless fix is false. */
    fun launch(lat: Double = BASE_LAT, lng: Double = BASE_LNG, fix: Boolean = true): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // The request MainActivity made during setup. Robolectric only records it, so the host
        // answers it below.
        val request = shadowOf(activity).lastRequestedPermission
        // Granted before the callback runs, so a permission check inside the handler passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Lets the app register for location updates first; a fix simulated with no listener
        // registered would be lost.
        idle()
        if (fix) gps(lat, lng)
        return activity
    }

    fun gps(lat: Double, lng: Double) {
        // the location client asks for fixes 10 s apart: a sooner one would be dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    /** Types the crew's credentials, picks ALS and logs in; waits for the main task screen. */
    fun login(driver: String = "driver1", password: String = "pass1", emt: String = "emt1", emtPassword: String = "pass1") {
        type(R.id.drLogin, driver)
        type(R.id.drPass, password)
        type(R.id.emtLogin, emt)
        type(R.id.emtPassword, emtPassword)
        click(R.id.alsBtn)
        click(R.id.loginBtn)
    }

    fun loginAndWait() {
        login()
        waitFor("main task screen with a job") {
            destination() == R.id.mainTaskFragment && text(R.id.currentStatus).isNotEmpty()
        }
    }

    fun type(id: Int, text: String) {
        // Sets the text directly: text watchers fire, but no key events are sent.
        activity.findViewById<TextView>(id).text = text
        idle()
    }

    fun click(id: Int) {
        // performClick returns false when the view has no listener, so a click on an unwired view
        // fails here at once.
        check(activity.findViewById<View>(id).performClick()) { "no click listener" }
        idle()
    }

    /**
     * Gives "" when the view is not on the current screen, so waitFor conditions can poll across
     * navigation.
     */
    fun text(id: Int): String = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** The rows of a list on screen, as the app's own frame lays them out; none while the list is not shown. */
    fun rows(listId: Int): List<View> {
        val list = activity.findViewById<ViewGroup?>(listId) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Presses the status button and waits for the screen to show the expected status code. */
    fun pressStatus(expected: String) {
        click(R.id.changeStatusBtn)
        waitFor("status $expected") { text(R.id.currentStatus) == expected }
    }

    /**
     * The Snackbar's text view hangs from the window decor; null while no Snackbar is shown.
     */
    fun snackbar(): String? = activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** Waits for a dialog to show and returns it. */
    fun dialog(): AlertDialog {
        waitFor("a dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Null until the navigation graph is set.
     */
    fun destination(): Int? = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

    /** Runs the main looper and the service until cond holds, while the server and socket threads work. */
    fun waitFor(what: String, seconds: Int = 10, cond: () -> Boolean) {
        // A wall-clock deadline, because idle() does not move real time and the server and socket
        // threads run in real time.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Gives the server and socket threads time to run between looper passes.
            Thread.sleep(20)
        }
    }

    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Repeats because a delivered Intent can post to the main looper, and a looper pass can
        // start another service. It stops once a pass delivers nothing.
        do {
            looper.idle()
            var delivered = false
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                deliver(intent)
                delivered = true
            }
        } while (delivered)
    }

    /** Robolectric only records startService: the host runs the service for each Intent. */
    fun deliver(intent: Intent) {
        val s = service
        if (s == null) {
            // The first Intent creates the service; later ones reuse it, as the system does while
            // the service runs.
            service = Robolectric.buildService(ForegroundServiceProvider::class.java, intent).create().startCommand(0, ++startId)
        } else {
            s.withIntent(intent).startCommand(0, ++startId)
        }
    }

    fun close() {
        try {
            // Tears down in lifecycle order. The finally stops the server even if teardown throws,
            // so its port is free for the next test.
            controller?.pause()?.stop()?.destroy()
            service?.destroy()
        } finally {
            server.stop()
        }
    }

    /**
     * The app keeps its Repository and Rx subjects in statics, which live as long as the process; a
     * Robolectric run shares them between tests, each with its own Application. Each host points the
     * Repository at this test's Application and drops the values the behavior subjects would replay.
     */
    private fun resetAppStatics() {
        // INSTANCE is null while Repository has not been set up in this process, and then there is
        // nothing to repoint.
        Repository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)?.let { repository ->
            for ((name, value) in listOf("application" to app, "utilsProvider" to UtilsProvider(app), "currentJob" to null)) {
                Repository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(repository, value)
            }
        }
        // The subject keeps its replay value in this AtomicReference. Setting it to null means a
        // new subscriber gets nothing replayed.
        val value = BehaviorSubject::class.java.getDeclaredField("value").apply { isAccessible = true }
        for (f in Repository::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }) {
            f.isAccessible = true
            (f.get(null) as? BehaviorSubject<*>)?.let { (value.get(it) as AtomicReference<*>).set(null) }
        }
        // token is static; clearing it keeps the socket from reusing a session from an earlier
        // test.
        SocketProvider::class.java.getDeclaredField("token").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        const val BASE_LAT = 41.8781
        const val BASE_LNG = -87.6298
    }
}
