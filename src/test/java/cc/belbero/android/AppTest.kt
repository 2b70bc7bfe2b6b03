package cc.belbero.android

import android.app.Activity
import android.app.ActivityThread
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.belbero.android.screens.main.MainActivity
import cc.belbero.android.screens.startup.StartupActivity
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.navigation.SettingsActivity
import java.time.Duration
import java.util.TimeZone
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer

/**
 * The host's part of a device, shared by the start command (start.StartApp) and the tests: the app's package name,
 * its debug configuration stored through the app's own store before the application exists, the stand-in's
 * certificate trusted (the JVM's trust store), a device id, the seeded
 * resort's time zone, a clock at the current time that advances while the app works, and a validated network.
 */
object Device {
    const val PACKAGE = "cc.belbero.android"
    private val zone: TimeZone = TimeZone.getTimeZone("Europe/Zurich")

    /** Before the application is created: time zone, clock, device id, the debug configuration pointing at [server] and its certificate trusted. */
    fun prepare(server: StandInServer?, deviceId: String) {
        controllers.clear()
        // A new process: the content database that an earlier start in this JVM opened is gone with it.
        ContentDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        TimeZone.setDefault(zone)
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone(zone.id))
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val system = ActivityThread::class.java.getMethod("getSystemContext").invoke(ActivityThread.currentActivityThread()) as Context
        val dataDir = ApplicationInfo().also {
            it.packageName = PACKAGE
            it.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toString()
        }
        if (server != null) {
            ConfigurationSharedPrefsStore(system.createApplicationContext(dataDir, 0)).debugConfiguration =
                server.state().configuration().toString()
            // The stand-in's certificate (its https side) is trusted, as a certificate installed on a device.
            System.setProperty("javax.net.ssl.trustStore", StandInServer.trustStore().path)
            System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
        // A device has an ANDROID_ID (the app's encryption keys derive from it); Robolectric leaves it unset.
        Settings.Secure.putString(system.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    }

    /** Online: Robolectric's default network lacks VALIDATED, which WorkManager's CONNECTED constraint requires. Called
     * before the application exists (the network state is the device's, not the app's): WorkManager reads it on a
     * thread of its own as the application starts, and one read before the network was set never met the constraint. */
    fun online() {
        val system = ActivityThread::class.java.getMethod("getSystemContext").invoke(ActivityThread.currentActivityThread()) as Context
        val cm = system.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(network, capabilities)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** Runs the main looper with the device clock brought up to the current time (delayed work that fell due runs). */
    fun tick() {
        // The device clock was set to the current time (its uptime clock carries it): it follows the real one, by half a
        // second a tick at most, as a device's frames show each state: after a slow tick (under load) one leap of seconds
        // ran a snackbar's whole life (shown and gone) between two looks.
        val behind = minOf(System.currentTimeMillis() - SystemClock.uptimeMillis(), 500)
        if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind)) else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts [intent]'s activity of the app (resolved through the manifest) up to resumed. As a device does, CLEAR_TOP
     * finishes the screens above the last started one of that activity (and it too, unless SINGLE_TOP), and SINGLE_TOP
     * hands the intent to that activity's onNewIntent when it is on top. */
    fun launch(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { android.content.ComponentName(it.packageName, it.name) } ?: error("no activity of the app for $intent")
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        val live = controllers.filterNot { it.get().isFinishing }
        val existing = live.lastOrNull { it.get().javaClass == type }
        if (existing != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            live.drop(live.indexOf(existing) + 1).forEach { it.get().finish() }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP == 0) existing.get().finish()
        }
        val top = controllers.lastOrNull { !it.get().isFinishing }
        if (top != null && top.get().javaClass == type && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            return top.newIntent(intent.setComponent(component)).get().also { tick() }
        }
        return Robolectric.buildActivity(type, intent.setComponent(component)).setup().also { controllers += it }.get().also { tick() }
    }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    /** The device is rotated: [screen] is built anew, its fragments restored from the saved state. Returns the new screen. */
    fun rotate(screen: Activity): Activity = controllers.first { it.get() === screen }.recreate().get().also { tick() }

    /** The home button: the app's started screens are paused and stopped, so the app goes to the background. */
    fun home() {
        controllers.asReversed().forEach { it.pause().stop() }
        controllers.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

/**
 * Tests start from the app as a user does: the stand-in server, the device (see [Device]), the manifest's application
 * and launcher activity, then taps. An uncaught exception on any thread is a crash of the app and fails the test
 * (AppTestRunner).
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTest {
    lateinit var server: StandInServer
    /** Every activity the app started, in order. */
    val opened = mutableListOf<Activity>()

    /** Starts the server and the app (nobody signed in); returns the screen the start settles on. */
    fun start(seed: (StandInServer) -> Unit = {}): Activity {
        server = StandInServer().start(0)
        seed(server)
        Device.prepare(server, "test-device")
        Device.online()
        val app = RuntimeEnvironment.getApplication()
        return follow(open(app.packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
    }

    /** Starts the app and signs in through the login screen; returns the main screen. */
    fun signIn(user: String = "anna", password: String = "Powder-2025", seed: (StandInServer) -> Unit = {}): MainActivity {
        val login = start(seed)
        type(login, "Username or email", user)
        type(login, "Password", password)
        click(login, "Login")
        waitFor("the main screen after signing in as $user") { nextStartedInto(); opened.any { it is MainActivity } }
        follow(opened.last())
        return opened.last { it is MainActivity } as MainActivity
    }

    /** Starts the app, taps Create Account and fills in Sina's account and details up to Male, the country typed as
     * "Switz" into its field (a tap focuses it, which shows the country list); returns the register screen. */
    fun registerSina(): Activity {
        start()
        click(opened.last(), "Create Account")
        val register = checkNotNull(next())
        type(register, "Firstname", "Sina")
        type(register, "Lastname", "Brunner")
        type(register, "Username", "sinab")
        type(register, "Email", "sina.brunner@example.org")
        type(register, "Password", "Firn-4711")
        click(register, "Next")
        (findText(register, "Country") as EditText).requestFocus()
        type(register, "Country", "Switz")
        type(register, "Postcode", "8004")
        type(register, "Day", "7")
        type(register, "Month", "2")
        type(register, "Year", "1994")
        click(register, "Male")
        return register
    }

    /** Opens [uri] as a link given to the app (through its launcher); returns the screen it lands on. */
    fun link(uri: String): Activity =
        follow(open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(Device.PACKAGE)))

    /** Settings (signed in), its version line tapped until the debug menu opens. */
    fun debugMenu(): Activity {
        val settings = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        waitFor("the version") { views(settings.window.decorView).any { it.id == R.id.tvVersion && it.isShown } }
        repeat(4) { touch(views(settings.window.decorView).first { it.id == R.id.tvVersion }) }
        return settings
    }

    fun open(intent: Intent): Activity = Device.launch(intent).also { opened += it }

    /** Follows the activities the app starts from [from] until none is started for [quietMs]; returns the last. The
     * start screen always hands on (to the login or the main screen): it is waited past however long the start takes. */
    fun follow(from: Activity, quietMs: Long = 2000): Activity {
        var current = from
        while (true) current = next(if (current is StartupActivity) 60000 else quietMs) ?: return current
    }

    /** The next activity the app starts within [withinMs], opened; null if none. */
    fun next(withinMs: Long = 2000): Activity? {
        val end = System.currentTimeMillis() + withinMs
        while (System.currentTimeMillis() < end) {
            Device.tick()
            startedIntent()?.let { return open(it) }
            Thread.sleep(20)
        }
        return null
    }

    /** The next intent the app started that is one of its own screens (others, such as an e-mail, are [outside]). */
    private fun startedIntent(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component != null || app.packageManager.resolveActivity(intent, 0) != null) return intent
            outside += intent
        }
    }

    /** Intents the app started for other apps (e-mail, browser, share sheet). */
    val outside = mutableListOf<Intent>()

    private fun nextStartedInto() { startedIntent()?.let { open(it) } }

    fun waitFor(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            Device.tick()
            if (runCatching(condition).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("not within $timeoutMs ms: $what")
            Thread.sleep(20)
        }
    }

    /** Lets the app work for [ms] of device and real time. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { Device.tick(); Thread.sleep(20) }
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The windows of [activity]: its own and those of its shown dialogs. */
    fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.supportFragmentManager?.all()?.mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView } ?: emptyList()) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** The shown text view whose text or hint is [text] (case ignored), in [activity] or its dialogs. */
    fun findText(activity: Activity, text: String): TextView? = windows(activity).flatMap { views(it) }.firstOrNull {
        it is TextView && it.isShown && (it.text?.toString().equals(text, true) || it.hint?.toString().equals(text, true))
    } as TextView?

    /** The texts shown in [activity] and its dialogs. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { views(it) }
        .filter { it is TextView && it.isShown }.mapNotNull { (it as TextView).text?.toString()?.takeIf(String::isNotBlank) }

    fun shows(activity: Activity, text: String): Boolean = findText(activity, text) != null

    /** Taps the shown view with [text] as a finger does, waiting for it to show enabled. */
    fun click(activity: Activity, text: String) {
        waitFor("'$text' shown and enabled in ${activity.javaClass.simpleName}") { tappable(activity, text) }
        // found again while it is brought on the screen: a list that binds its rows anew meanwhile shows the text in another view
        touch { findText(activity, text) }
    }

    /** Whether a tap on [text] reaches a view: it shows, and it (or its nearest clickable parent) is enabled. */
    fun tappable(activity: Activity, text: String) = clickable(findText(activity, text))?.isEnabled == true

    private fun clickable(view: View?): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }

    /** Taps [view], which shows [text], as a finger does. */
    private fun tap(view: View?, text: String) = touch(checkNotNull(view) { "no '$text'" })

    /** Touches [view]'s centre as a finger does, scrolled into sight first: the touch reaches whatever shown, enabled
     * view lies there. */
    fun touch(view: View) = touch { view }

    private fun touch(find: () -> View?) {
        var view: View = checkNotNull(find()) { "nothing to touch" }
        fun show(found: View) = found.also { view = it }.requestRectangleOnScreen(Rect(0, 0, found.width, found.height), true)
        show(view)
        val at = IntArray(2)
        fun centre() = view.getLocationInWindow(at).let { floatArrayOf(at[0] + view.width / 2f, at[1] + view.height / 2f) }
        waitFor("$view on the screen") {
            views(view.rootView).forEach(View::computeScroll) // as the frames a device draws meanwhile: a pager slides its page in
            find()?.takeIf { it !== view }?.let(::show)
            view.isShown && view.width > 0 && view.height > 0 && centre().let { (x, y) -> x in 0f..view.rootView.width.toFloat() && y in 0f..view.rootView.height.toFloat() }
        }
        val (x, y) = centre()
        touchAt(view.rootView, x, y)
        Device.tick()
    }

    /** A finger's touch at ([x], [y]) of the window [root]: it goes down and up there. */
    fun touchAt(root: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(now, now, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
    }

    /** Types [text] into the shown field with hint [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        waitFor("field '$hint' shown in ${activity.javaClass.simpleName}") { findText(activity, hint) is EditText }
        (findText(activity, hint) as EditText).setText(text)
        Device.tick()
    }

    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    fun resumed(activity: Activity): List<Fragment> =
        (activity as? FragmentActivity)?.supportFragmentManager?.all()?.filter { it.isResumed } ?: emptyList()

    /** Scrolls the shown lists of [activity] until a row shows [text] (lists lay out only the rows on the screen); a
     * ViewPager2's own list of pages is left as it is. */
    fun scrollTo(activity: Activity, text: String) = waitFor("a row showing '$text'") {
        shows(activity, text) || windows(activity).flatMap { views(it) }.filterIsInstance<RecyclerView>().filter { it.isShown && it.parent !is ViewPager2 }.any { list ->
            (0 until (list.adapter?.itemCount ?: 0)).any { position -> list.scrollToPosition(position); Device.tick(); shows(activity, text) }
        }
    }

    /** The list row that shows [text]. */
    fun row(activity: Activity, text: String): View {
        var view: View = checkNotNull(findText(activity, text)) { "no '$text'" }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The shown view with the id [name] in [root]. */
    fun byId(root: View, name: String): View = views(root).first {
        it.isShown && it.id != View.NO_ID && runCatching { root.resources.getResourceEntryName(it.id) }.getOrNull() == name
    }

    /** The back arrow (navigation button) on [activity]'s bar, the view with the id 'toolbar'. */
    fun backArrow(activity: Activity): View = views(byId(activity.window.decorView, "toolbar")).first { it is ImageButton && it.isShown }

    /** The colours of [view]'s area as its window draws it, row by row. */
    fun drawn(view: View): IntArray {
        val bitmap = Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888).also { view.rootView.draw(Canvas(it)) }
        val at = IntArray(2).also(view::getLocationInWindow)
        return IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, at[0], at[1], view.width, view.height) }
    }

    /** The contrast ratio of two colours (WCAG): 1 for equal ones, 21 for black on white. */
    fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (dark, light) = listOf(luminance(a), luminance(b)).sorted()
        return (light + 0.05) / (dark + 0.05)
    }

    /** The commonest colour of [pixels]: a drawn view's fill. */
    fun fill(pixels: IntArray): Int = pixels.groupBy { it }.maxBy { it.value.size }.key

    /** How clearly [view]'s text or icon stands out as drawn: the contrast of its farthest colour to its commonest (its fill). */
    fun legibility(view: View): Double = drawn(view).let { pixels ->
        val fill = fill(pixels)
        pixels.maxOf { contrast(it, fill) }
    }

    /** Taps the shown view with [text] in the window [root], such as a dialog's, as a finger does. */
    fun clickIn(root: View, text: String) =
        tap(views(root).firstOrNull { it is TextView && it.isShown && it.text?.toString() == text }, text)

    /** Taps the view of [activity] that shows [text] (a list's row scrolled to); returns the screen it opens. */
    fun openFrom(activity: Activity, text: String): Activity {
        scrollTo(activity, text)
        click(activity, text)
        return follow(activity)
    }

    private val requests = mutableListOf<ShadowActivity.IntentForResult>()

    /** Hands the result of [child], once it finished, back to [parent], which started it for a result, as a device does. */
    fun back(parent: Activity, child: Activity) {
        waitFor("${child.javaClass.simpleName} finished") { child.isFinishing }
        while (true) requests += shadowOf(parent).nextStartedActivityForResult ?: break
        val request = requests.last { it.intent.component?.className == child.javaClass.name }
        requests -= request
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    @After
    fun stopServer() {
        if (::server.isInitialized) server.stop()
    }
}
