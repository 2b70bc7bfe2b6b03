package cc.belbero.android.screens.register

import android.content.Intent
import android.view.View
import cc.belbero.android.AppTest
import cc.belbero.android.R
import cc.belbero.android.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.meltero.ada.destinationresources.R as ResourcesR

/** Signing in, registering, completing the profile and accepting new terms, from the app's start. */
class AccountJobsTest : AppTest() {

    @Test
    fun aWrongPasswordShowsTheWrongCredentialsMessage() {
        val login = start()
        type(login, "Username Email", "anna")
        type(login, "Password", "Powder-2024")
        click(login, "Login")

        waitFor("the wrong-credentials message") { shows(login, login.getString(ResourcesR.string.wrong_username_password)) }
        assertTrue(shows(login, login.getString(R.string.LOGIN_ERROR_ALERT_TITLE)))
        assertTrue(opened.none { it is MainActivity })
    }

    @Test
    fun aNewAccountIsCreatedWithTheChosenCountry() {
        val register = registerSina()

        // A name that is no country is refused before anything is sent.
        click(register, "Create Account")
        waitFor("the invalid-input alert naming the country") { texts(register).any { it.endsWith(register.getString(R.string.Country)) } }
        assertNull(server.state().userByLogin("sinab"))
        click(register, register.getString(R.string.alert_positive))

        click(register, "Switzerland")
        click(register, "Create Account")
        waitFor("the account created") { shows(register, "Get Started") }
        val stored = server.state().userByLogin("sinab")
        assertEquals("CH", stored.getAsJsonObject("address").getAsJsonObject("country").get("code").asString)
        assertEquals("8004", stored.getAsJsonObject("address").get("zipCode").asString)
    }

    @Test
    fun aUserLackingDataCompletesTheProfileAndIsNotAskedAgain() {
        val main = signIn("sofia", "Slalom-3")
        val completion = opened.last() as CompletenessActivity
        assertTrue("the form lies below Help", completion.findViewById<View>(R.id.frameLayout).top >= completion.findViewById<View>(R.id.buttonHelp).bottom)
        waitFor("sofia's stored birth date filled in") { shows(completion, "1992") } // her details shown, as she sees them before she completes them
        click(completion, "Country") // a tap on the field shows the list (the screen may focus Postcode: it chose before sofia's details loaded)
        type(completion, "Country", "Austr")
        click(completion, "Austria")
        type(completion, "Postcode", "6020")
        click(completion, "Female")
        click(completion, "Complete Profile")

        waitFor("the completion form closed") { completion.isFinishing }
        val stored = server.state().userByLogin("sofia")
        assertEquals("AT", stored.getAsJsonObject("address").getAsJsonObject("country").get("code").asString)
        assertEquals("FEMALE", stored.get("gender").asString)
        open(Intent(main, MainActivity::class.java))
        assertNull("the main screen asks no more", next())
    }

    @Test
    fun aUserWithNewTermsAcceptsThemAndReachesTheMainScreen() {
        val main = signIn("jonas", "Mogul-9")
        val terms = opened.last() as LoginTermsActivity
        assertTrue("Accept Terms lies below the toolbar", findText(terms, "Accept Terms")!!.top >= terms.findViewById<View>(R.id.toolbar).bottom)
        click(terms, "Accept Terms")

        waitFor("the terms screen closed") { terms.isFinishing }
        assertNull(server.state().userByLogin("jonas").get("confirmTermsNecessary"))
        open(Intent(main, MainActivity::class.java))
        assertNull("the main screen asks no more", next())
    }
}
