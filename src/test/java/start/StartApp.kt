package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.android.AppTestRunner
import cc.belbero.android.Device
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationconfiguration.configuration.DebugConfigurationProvider
import java.io.File
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.StandInServer

/**
 * The README's start command (not a test; `mvn test` does not pick it up): starts the stand-in server, stores the
 * debug configuration pointing at it, starts the manifest's application (with its content providers, see
 * AppTestRunner) and launcher activity, follows the activities it starts, then prints the screen it shows and saves
 * a screenshot.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer().start(0)
        say("stand-in server: ${server.url()}")

        // The application does not exist yet (lazy): the configuration goes through its store into the data folder
        // Robolectric gives the package when it creates the application; the device part as a device has it.
        val packageName = manifestPackage()
        check(packageName == Device.PACKAGE) { "the manifest names $packageName" }
        Device.prepare(server, "start-device")
        check(RuntimeEnvironment.application == null) { "the application was created before its configuration was stored" }

        val app = RuntimeEnvironment.getApplication()
        val configuration = DebugConfigurationProvider(ConfigurationSharedPrefsStore(app)).provideConfig()
        assertEquals("the app reads the stored debug configuration", "Stand-in", configuration?.identifier)
        say("debug configuration \"${configuration!!.identifier}\" (com.meltero.ada.configuration_shared_pref_store/configurationDebug), GraphQL ${configuration.jamesGraphQLEndpoint}")
        val launch = app.packageManager.getLaunchIntentForPackage(packageName)
            ?: error("the manifest of $packageName names no launcher activity")
        say("manifest: application ${app.javaClass.name}, launcher ${launch.component!!.className}")
        Device.online()
        Device.tick()

        var activity = launchActivity(launch)
        while (true) activity = launchActivity(waitForNextActivity(activity) ?: break)

        val decor = activity.window.decorView
        say("screen: ${activity.javaClass.name}" + ((activity as? AppCompatActivity)?.supportActionBar?.title?.let { " (title \"$it\")" } ?: ""))
        visibleTexts(decor).ifEmpty { listOf("(no visible text)") }.forEach { say("  text: $it") }

        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val buildDir = File(StartApp::class.java.getResource("StartApp.class")!!.toURI()).parentFile.parentFile.parentFile
        val png = File(buildDir, "start/screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        server.stop()
    }

    /** The package of the manifest Robolectric loads (test_config.properties names it). */
    private fun manifestPackage(): String {
        val config = Properties().apply { StartApp::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) } }
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(File(config.getProperty("android_merged_manifest")))
            .documentElement.getAttribute("package")
    }

    private fun launchActivity(intent: Intent): android.app.Activity {
        val component = intent.component ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
            ?: error("no activity for $intent")
        say("launch ${component.className}")
        val type = Class.forName(component.className).asSubclass(android.app.Activity::class.java)
        return Device.launch(intent.setComponent(component))
    }

    /** The next activity the app starts within 30 s, or null once [current] is settled (resumed, nothing started for 3 s). */
    private fun waitForNextActivity(current: android.app.Activity): Intent? {
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 30_000) {
            idle()
            instrumentation.nextStartedActivity?.let { return it }
            if (!current.isFinishing && System.currentTimeMillis() - start > 3_000) return null
            Thread.sleep(50)
        }
        error("${current.javaClass.name} finished and started nothing within 30 s")
    }

    private fun idle() = Device.tick()

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" } ?: view.hint?.let { "(hint) \"$it\"" })
        else -> emptyList()
    }

    private fun say(line: String) = println("[start] $line")
}
