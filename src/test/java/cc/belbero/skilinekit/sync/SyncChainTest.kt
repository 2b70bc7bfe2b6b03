package cc.belbero.skilinekit.sync

import android.net.ConnectivityManager
import android.widget.TextView
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.main.MainActivity
import cc.belbero.skilineuikit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The ski-day sync as the app runs it from a sign-in, against the stand-in server. */
class SyncChainTest : AppTest() {

    @Test
    fun signingInSyncsTheSeasonsSkiDaysOntoTheMainScreen() {
        val main = signIn()

        // Her six days of the season, with their vertical meters: 2,090 + 2,280 + 810 + 3,690 + 1,490 + 2,900.
        waitFor("Anna's latest ski day and the season's statistic") {
            shows(main, "08 March 2025") && main.findViewById<TextView>(R.id.tvSkiingDays).text.toString() == "6" &&
                shows(main, "13,260 M")
        }
    }

    @Test
    fun aTokenTheServerRefusesAtTheSyncSignsTheUserOut() {
        val login = start()
        offline()
        type(login, "Username or email", "anna")
        type(login, "Password", "Powder-2025")
        click(login, "Login")
        waitFor("the main screen") { next(100); opened.any { it is MainActivity } }
        // The sync waits for the network; meanwhile the server stops accepting the token.
        val token = runBlocking(Dispatchers.IO) { Environment.current.userRepository.mainUserEntity() }!!.authToken!!.value
        server.state().revoke(token)

        Device.online()

        waitFor("the login after the refused sync") { next(100); opened.last() is LoginActivity }
    }

    /** The device loses its validated network, so WorkManager holds the network-bound workers. */
    private fun offline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, capabilities) }
    }
}
