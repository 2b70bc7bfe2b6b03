package cc.belbero.android.screens.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cc.belbero.android.AppTest
import cc.belbero.android.R
import cc.belbero.android.screens.main.MainActivity
import com.meltero.ada.destinationapikit.LogoutUserMutation
import com.meltero.ada.destinationapikit.LogoutUserResultMapper
import com.meltero.ada.destinationapikit.type.LogoutErrorReason
import com.meltero.ada.destinationfoundationkit.Result
import java.io.File
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login's own paths around signing in: the log e-mail of a failed login, Facebook and Google without their services. */
class LoginLogsAndSsoTest : AppTest() {

    @Test
    fun sendLogsOnALoginErrorMailsTheLogFileWithTheAppsLines() {
        // The app's log rolls over to a new file at midnight (the device's, Europe/Zurich) and mails the current one: a
        // run across midnight mailed a file without the start's lines. The test starts out of a day's last 2 minutes.
        val now = ZonedDateTime.now(ZoneId.of("Europe/Zurich"))
        val toMidnight = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.zone))
        if (toMidnight < Duration.ofMinutes(2)) Thread.sleep(toMidnight.toMillis() + 1000)
        val login = start()
        // Google sign-in fails without Play services: an unexpected error, whose dialog offers to send the logs.
        click(login, "Google")
        answer(login)

        click(login, "Send logs")

        waitFor("the e-mail") { next(100); outside.any { it.action == Intent.ACTION_CHOOSER } }
        val mail = outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Version: 5.0\n"))
        val log = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("cc.belbero.android.provider", log.authority)
        // The app's FileProvider shares its files folder as "files" (res/xml/provider_paths.xml).
        val lines = File(RuntimeEnvironment.getApplication().filesDir, log.path!!.removePrefix("/files/")).readLines()
        assertTrue(lines.any { it.endsWith("BelberoApplication onActivityCreated ${LoginActivity::class.java.name}, savedInstanceState = null") })
    }

    @Test
    fun facebookCancelledAndGoogleFailingLeaveTheLoginUsable() {
        val login = start()

        click(login, "Facebook")
        answer(login)
        waitFor("the login after Facebook's cancel") { shows(login, "Login") }
        assertTrue(resumed(login).none { it is androidx.fragment.app.DialogFragment })

        click(login, "Google")
        answer(login)
        click(login, login.getString(R.string.submit_button_title))

        type(login, "Username or email", "anna")
        type(login, "Password", "Powder-2025")
        click(login, "Login")
        waitFor("the main screen") { next() != null && opened.any { it is MainActivity } }
    }

    @Test
    fun aLogoutTheServerRefusesIsAFailure() {
        val refused = LogoutUserMutation.Data(LogoutUserMutation.LogoutUserResponse("LogoutError",
            LogoutUserMutation.OnLogoutError("Not logged out", LogoutErrorReason.OTHER), null))

        assertEquals("Not logged out", (LogoutUserResultMapper(refused) as Result.Failure).exception.message)
    }

    /** The sign-in screen the login started for its result runs, and its result goes back to the login, as Android does. */
    private fun answer(login: Activity) {
        val screen = next() ?: throw AssertionError("no sign-in screen started")
        val request = shadowOf(login).nextStartedActivityForResult
        waitFor("${screen.javaClass.simpleName} finished") { screen.isFinishing }
        shadowOf(login).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle(500)
    }
}
