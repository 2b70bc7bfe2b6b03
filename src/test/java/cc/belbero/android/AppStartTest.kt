package cc.belbero.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.feedContainer.FeedContainerFragment
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.main.MainActivity
import cc.belbero.android.screens.startup.StartupActivity
import cc.belbero.models.common.DecryptedString
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.nio.file.Files
import standin.StandInServer

/**
 * The app's start (BelberoApplication and Environment as the manifest names them), with the debug configuration
 * pointing every base URL at the stand-in server before the application is created.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = StandInServer().start(0)
        // The application does not exist yet (lazy), so the debug configuration goes straight into the package's
        // preferences file, where the application's ConfigurationSharedPrefsStore reads it on creation.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("cc.belbero.android-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        val configuration = server.state().configuration().toString()
            .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        Files.writeString(
            prefs.resolve("com.meltero.ada.configuration_shared_pref_store.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\"configurationDebug\">$configuration</string>\n</map>\n"
        )
        // The device id the app's encrypters are keyed with (the settings store does not need the resolver).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "test-device")
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aColdStartWithoutAUserShowsTheLogin() {
        Robolectric.buildActivity(StartupActivity::class.java).setup()

        val next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.window.decorView.findViewById<View>(android.R.id.content).isShown)
    }

    @Test
    fun aStoredMainUserWithoutTokenCountsAsLoggedOut() {
        val restart = storeMainUser(token = null)

        Robolectric.buildActivity(StartupActivity::class.java, restart).setup()

        assertEquals(LoginActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aStoredMainUserWithTokenOpensTheMainScreenWithItsNavigationAndHomeTabs() {
        val restart = storeMainUser()

        Robolectric.buildActivity(StartupActivity::class.java, restart).setup()

        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        waitFor { navigation.menu.size() > 0 && homeTabs(main)?.tabCount ?: 0 > 0 }
        assertTrue(navigation.isShown)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment) is FeedContainerFragment)
        assertTrue(homeTabs(main)!!.tabCount >= 2)
    }

    @Test
    fun aDeepLinkGivenToTheStartOpensItsScreen() {
        storeMainUser()

        Robolectric.buildActivity(StartupActivity::class.java, StartupActivity.intent(app, Uri.parse("belbero://app/scoreboard"))).setup()

        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val screen = nextStarted { it.component?.className == ContainerActivity::class.java.name }
        val container = Robolectric.buildActivity(ContainerActivity::class.java, screen).setup().get()
        waitFor { container.supportFragmentManager.allFragments().any { it is ScoreboardFragment && it.isResumed } }
    }

    /** The main user as a login leaves it: the Belbero record with the token the stand-in server issued for it. */
    private fun storeMainUser(token: String? = server.state().issue("belbero", "1001")): Intent {
        val user = UserEntity().apply {
            id = "1001"
            username = "anna"
            firstName = "Anna"
            lastName = "Keller"
            email = "anna.keller@example.com"
            authToken = token?.let { DecryptedString(it) }
        }
        // The application watches the login state once it has read the stored token at start.
        val loginState = Environment.current.userRepository.authenticated
        waitFor { loginState.hasObservers() }
        val done = java.util.concurrent.CountDownLatch(1)
        Thread { AppDatabase.instance.userEntityDao().insert(user); done.countDown() }.start()
        done.await()
        // A stored main user flips the app's login state, which restarts the start screen (as after a login).
        return nextStarted { it.component?.className == StartupActivity::class.java.name }
    }

    private fun homeTabs(activity: FragmentActivity): TabLayout? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)?.view?.findViewById(R.id.tabLayout)

    private fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private fun nextStarted(match: (Intent) -> Boolean = { true }): Intent {
        var found: Intent? = null
        waitFor {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (match(next)) found = next
            }
            found != null
        }
        return assertNotNullAndGet(found)
    }

    private fun assertNotNullAndGet(intent: Intent?): Intent {
        assertNotNull(intent)
        return intent!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
