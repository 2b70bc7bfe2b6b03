package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import cc.belbero.android.AppTest
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationconfiguration.configuration.DebugConfigurationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test; `mvn test` does not pick it up): starts the stand-in server, stores the
 * debug configuration pointing at it, starts the manifest's application (with its content providers, see
 * AppTestRunner) and launcher activity, follows the activities it starts, then prints the screen it shows and saves
 * a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun startsTheApp() {
        // AppTest's start: the server, the device and the debug configuration stored before the application exists,
        // then the manifest's launcher, following the activities the app starts until one stays.
        val activity = start { say("stand-in server: ${it.url()}") }
        val app = RuntimeEnvironment.getApplication()
        val configuration = DebugConfigurationProvider(ConfigurationSharedPrefsStore(app)).provideConfig()
        assertEquals("the app reads the stored debug configuration", "Stand-in", configuration?.identifier)
        say("debug configuration \"${configuration!!.identifier}\" (com.meltero.ada.configuration_shared_pref_store/configurationDebug), GraphQL ${configuration.jamesGraphQLEndpoint}")
        say("manifest: application ${app.javaClass.name}, launcher ${opened.first().javaClass.name}")
        opened.forEach { say("launch ${it.javaClass.name}") }

        val decor = activity.window.decorView
        say("screen: ${activity.javaClass.name}" + ((activity as? AppCompatActivity)?.supportActionBar?.title?.let { " (title \"$it\")" } ?: ""))
        texts(activity).ifEmpty { listOf("(no visible text)") }.forEach { say("  text: \"$it\"") }

        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val buildDir = File(StartApp::class.java.getResource("StartApp.class")!!.toURI()).parentFile.parentFile.parentFile
        val png = File(buildDir, "start/screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun say(line: String) = println("[start] $line")
}
