package com.meltero.ada.destinationversioncheck

import android.app.Application
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationversioncheck.screens.UpdateActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckVersionOnForegroundTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApi.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /** Lets the GraphQL stand-in answer EOL below eolBelow and DEPRECATED below deprecatedBelow for this build's version. */
    private fun serverRule(eol: Boolean, deprecated: Boolean) {
        val version = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)) + 1
        val rule = server.state().file("graphql").getAsJsonObject("versionCompatibility")
        rule.addProperty("eolBelow", if (eol) version else 0)
        rule.addProperty("deprecatedBelow", if (deprecated) version else 0)
    }

    /** Runs the observer's onStart and returns which callback ran: "live", "eol" or "deprecated". */
    private fun foreground(): String {
        val answer = CompletableDeferred<String>()
        val observer = CheckVersionOnForegroundLifecycleObserver(object : CheckVersionOnForegroundLifecycleObserver.CheckVersionDependencies {
            override val versioningSettings = VersioningSettings(app)
            override val versioningChecker = VersioningChecker(VersioningRepositoryImpl(DestinationApiEnvironment.current.destinationApiClient))
            override val context: Context = app
            override val onLive: (suspend () -> Unit) = { answer.complete("live") }
            override val onEndOfLife: (suspend () -> Unit) = { answer.complete("eol") }
            override val onDeprecated: (suspend () -> Unit) = { answer.complete("deprecated") }
        })
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        }
        observer.onStart(owner)
        return runBlocking { withTimeout(10_000) { answer.await() } }
    }

    private fun startedUpdateScreen() = shadowOf(app).nextStartedActivity

    @Test
    fun liveStartsNoUpdateScreen() {
        serverRule(eol = false, deprecated = false)
        assertEquals("live", foreground())
        assertNull(startedUpdateScreen())
    }

    @Test
    fun endOfLifeOpensTheBlockingUpdateScreen() {
        serverRule(eol = true, deprecated = true)
        assertEquals("eol", foreground())
        val intent = startedUpdateScreen()
        assertEquals(UpdateActivity::class.java.name, intent.component?.className)
        assertEquals(true, intent.getBooleanExtra(UpdateActivity.IS_END_OF_LIFE_ID_EXTRA, false))
    }

    @Test
    fun deprecatedOpensTheSkippableUpdateScreenOnce() {
        serverRule(eol = false, deprecated = true)
        assertEquals("deprecated", foreground())
        val intent = startedUpdateScreen()
        assertEquals(UpdateActivity::class.java.name, intent.component?.className)
        assertEquals(false, intent.getBooleanExtra(UpdateActivity.IS_END_OF_LIFE_ID_EXTRA, true))
        // The same day the screen is not shown again (VersioningSettings).
        assertEquals("deprecated", foreground())
        assertNull(startedUpdateScreen())
    }
}
