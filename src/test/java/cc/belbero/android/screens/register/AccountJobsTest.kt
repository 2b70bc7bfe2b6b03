package cc.belbero.android.screens.register

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cc.belbero.android.AppTest
import cc.belbero.android.R
import cc.belbero.android.screens.addticket.AddTicketActivity
import cc.belbero.android.screens.main.MainActivity
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationmap.MapActivity
import com.meltero.ada.destinationscreens.html.HtmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.meltero.ada.destinationresources.R as ResourcesR

/** Signing in, registering, completing the profile and accepting new terms, from the app's start. */
class AccountJobsTest : AppTest() {

    /** Waits for the page [screen]'s web view shows to hold [heading] (Robolectric draws no web view: its loaded HTML). */
    private fun showsPage(screen: Activity, heading: String) = waitFor("the page '$heading'") {
        views(screen.window.decorView).filterIsInstance<WebView>().single().let { shadowOf(it).lastLoadDataWithBaseURL.data }.contains("<h1>$heading</h1>")
    }

    /** Taps [text] and checks the screen it opens shows the page [heading]; closes it. */
    private fun opensPage(from: Activity, text: String, heading: String) {
        click(from, text)
        val page = next() as HtmlActivity
        showsPage(page, heading)
        page.finish()
    }

    /** Touches the link [label] where it lies inside a shown text, as a finger does. */
    private fun touchLink(activity: Activity, label: String) {
        val text = views(activity.window.decorView).first { it is TextView && it.isShown && label in it.text.toString() } as TextView
        text.requestRectangleOnScreen(Rect(0, 0, text.width, text.height), true)
        val start = text.text.indexOf(label)
        val line = text.layout.getLineForOffset(start + label.length / 2)
        // The spot the text's own layout (as the link's touch reads it) places inside the label.
        val inside = (0 until text.layout.width).first { text.layout.getOffsetForHorizontal(line, it.toFloat()) in start + 1 until start + label.length }
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val x = at[0] + text.totalPaddingLeft + inside.toFloat()
        val y = at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        touchAt(text.rootView, x, y)
    }

    @Test
    fun aWrongPasswordShowsTheWrongCredentialsMessage() {
        val login = start()
        type(login, "Username or email", "anna")
        type(login, "Password", "Powder-2024")
        click(login, "Login")

        waitFor("the wrong-credentials message") { shows(login, login.getString(ResourcesR.string.wrong_username_password)) }
        assertTrue(shows(login, login.getString(R.string.LOGIN_ERROR_ALERT_TITLE)))
        assertTrue(opened.none { it is MainActivity })
    }

    @Test
    fun aBelberoConnectionIsAttachedToAndRemovedFromASignedInUser() {
        start()
        val store = DestinationApiEnvironment.current.credentialsStore
        store.authenticateUser(Token("access", 300, "refresh", 1800, "Bearer", 0, "state", "openid"), "1001")

        store.authenticateBelberoConnection("7", "belbero-token")
        assertEquals("7", store.getBelbero()?.userId)
        store.removeBelberoConnection()
        assertNull(store.getBelbero())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as drawn, so the link lies where a finger finds it
    fun aNewAccountIsCreatedWithTheChosenCountry() {
        val register = registerSina()

        // A name that is no country is refused before anything is sent.
        click(register, "Create Account")
        waitFor("the invalid-input alert naming the country") { texts(register).any { it.endsWith(register.getString(R.string.Country)) } }
        assertNull(server.state().userByLogin("sinab"))
        click(register, register.getString(R.string.alert_positive))

        click(register, "Switzerland")
        opensPage(register, "Learn more about why we ask for this information", "Why we ask for this information")
        touchLink(register, "general terms and conditions")
        (next() as HtmlActivity).also { showsPage(it, "Terms and Conditions") }.finish()
        click(register, "Create Account")
        waitFor("the account created") { shows(register, "Get Started") }
        val stored = server.state().userByLogin("sinab")
        assertEquals("CH", stored.getAsJsonObject("address").getAsJsonObject("country").get("code").asString)
        assertEquals("8004", stored.getAsJsonObject("address").get("zipCode").asString)
        // Get Started leads on to the favourite-resorts map, under its own title
        click(register, "Get Started")
        val map = follow(register)
        assertTrue(map is MapActivity)
        assertEquals("Ski resorts", (byId(map.window.decorView, "toolbar") as Toolbar).title)
    }

    @Test
    fun aUserLackingDataCompletesTheProfileAndIsNotAskedAgain() {
        val main = signIn("sofia", "Slalom-3")
        val completion = opened.last() as CompletenessActivity
        assertTrue("the form lies below Help", completion.findViewById<View>(R.id.frameLayout).top >= completion.findViewById<View>(R.id.buttonHelp).bottom)
        waitFor("sofia's stored birth date filled in") { shows(completion, "1992") } // her details shown, as she sees them before she completes them
        opensPage(completion, "Learn more about why we ask for this information", "Why we ask for this information")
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
    fun aBirthDateNoCalendarHasIsRefusedAndTheCorrectedOneCompletesTheProfile() {
        signIn("sofia", "Slalom-3")
        val completion = opened.last() as CompletenessActivity
        waitFor("sofia's stored birth date filled in") { shows(completion, "1992") }
        click(completion, "Country")
        type(completion, "Country", "Austr")
        click(completion, "Austria")
        type(completion, "Postcode", "6020")
        type(completion, "Day", "30")
        type(completion, "Month", "2")
        click(completion, "Complete Profile")
        waitFor("the invalid-input alert naming the date of birth") { texts(completion).any { it.endsWith(completion.getString(ResourcesR.string.Date_of_Birth)) } }
        click(completion, completion.getString(R.string.alert_positive))
        type(completion, "Day", "28")
        click(completion, "Complete Profile")
        waitFor("the completion form closed") { completion.isFinishing }
        assertEquals("1992-02-28", server.state().userByLogin("sofia").get("birthDate").asString)
    }

    @Test
    fun aUserWithNewTermsAcceptsThemAndReachesTheMainScreen() {
        val main = signIn("jonas", "Mogul-9")
        val terms = opened.last() as LoginTermsActivity
        showsPage(terms, "Our terms have changed")
        assertTrue("Accept Terms lies below the toolbar", findText(terms, "Accept Terms")!!.top >= terms.findViewById<View>(R.id.toolbar).bottom)
        click(terms, "Accept Terms")

        waitFor("the terms screen closed") { terms.isFinishing }
        assertNull(server.state().userByLogin("jonas").get("confirmTermsNecessary"))
        open(Intent(main, MainActivity::class.java))
        assertNull("the main screen asks no more", next())
        // He has no ski days yet: his Skiing days tab says so, and its button adds a ticket.
        waitFor("the empty ski days' text") { shows(main, "No ski days yet") }
        click(main, "Add Ticket")
        assertTrue("the add-ticket wizard", next() is AddTicketActivity)
    }
}
