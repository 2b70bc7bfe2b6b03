package com.meltero.ada.destinationprofileui

import android.app.Activity
import android.graphics.Color
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import cc.belbero.android.AppTest
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.more.PrivacySettingsFragment
import cc.belbero.android.screens.more.TicketListFragment
import com.meltero.ada.destinationprofileui.navigation.SettingsActivity
import com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationFragment
import com.meltero.ada.destinationprofileui.screens.personalinformation.PersonalInformationEditFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Settings › My account as Anna uses it, from the app's start and the login screen. */
class MyAccountTest : AppTest() {

    private fun myAccount(): Activity {
        signIn()
        val settings = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        click(settings, "Anna Keller")
        waitFor("my account") { shows(settings, "Logout") }
        return settings
    }

    private fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(300)
    }

    private fun anna() = server.state().user("1001")

    @Test
    fun eachRowOpensItsScreen() {
        val settings = myAccount()
        for ((row, screen) in listOf(
            "Personal Information" to PersonalInformationEditFragment::class.java,
            "Manage Ski Passes" to TicketListFragment::class.java,
            "Payment Information" to PaymentInformationFragment::class.java,
            "Privacy Settings" to PrivacySettingsFragment::class.java,
        )) {
            click(settings, row)
            waitFor("$row opens ${screen.simpleName}") { resumed(settings).any(screen::isInstance) }
            back(settings)
        }
    }

    @Test
    fun aPrivacySettingIsKept() {
        val settings = myAccount()
        click(settings, "Privacy Settings")
        waitFor("the privacy rows") { shows(settings, "Skiing Days") }
        // Rows: profile, skiing days, media; each with its Everybody button.
        fun everybody(activity: Activity) = views(activity.window.decorView).filter { it is Button && it.isShown && it.text == "Everybody" }[1] as Button
        everybody(settings).performClick()
        waitFor("the stand-in holds the skiing days as public") {
            anna()?.getAsJsonObject("privacySettings")?.get("skiCalendar")?.asString == "Everybody"
        }
        settings.finish()

        val again = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        click(again, "Anna Keller")
        click(again, "Privacy Settings")
        waitFor("the skiing days shown as public again") { shows(again, "Skiing Days") && everybody(again).currentTextColor == Color.WHITE }
    }

    @Test
    fun personalInformationEditsTheName() {
        val settings = myAccount()
        click(settings, "Personal Information")
        waitFor("the form with Anna's name") { texts(settings).contains("Anna") }
        (views(settings.window.decorView).first { it is EditText && it.text.toString() == "Anna" } as EditText).setText("Annika")
        click(settings, "Save Changes")
        waitFor("the stand-in holds the new name") { anna()?.get("firstName")?.asString == "Annika" }
    }

    @Test
    fun theBillingAddressIsShownAndEdited() {
        val settings = myAccount()
        click(settings, "Payment Information")
        click(settings, "Dorfstrasse 1\n3999 Alpenblick\nSwitzerland")
        waitFor("the address editor") { shows(settings, "Street") }
        type(settings, "Street", "Bergweg 7")
        click(settings, "Save")
        waitFor("the new address shown") { shows(settings, "Bergweg 7\n3999 Alpenblick\nSwitzerland") }
        assertEquals("Bergweg 7", anna()?.getAsJsonObject("billingAddress")?.get("street")?.asString)
    }

    @Test
    fun logoutShowsTheLogin() {
        val settings = myAccount()
        click(settings, "Logout")
        waitFor("the login screen") { next() is LoginActivity || opened.last() is LoginActivity }
    }
}
