/*
 * UI tests that drive the ticket-holder screens under Robolectric, reached from settings or from a
 * ski pass order, and check both what the screens show and the shop's "personalizations" list in
 * the test server state. Each test signs in, opens screens through links and taps, then waits for
 * a condition that pairs visible text with a stored record. The private helpers are shared:
 * personalizations reads the server list, field finds an input by its hint, and anna and
 * annaAtTheShop shorten the route to Anna's details and her stored record.
 */
package com.meltero.ada.destinationtravellers

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Ticket holders (job 31) through settings › my account, signed in as anna. */
class TicketHoldersTest : AppTest() {
    /**
     * Reads the list again on every call, so inside a waitFor block it sees records the app stores
     * after the tap; each entry is cast to an object, so a non-object entry throws.
     */
    private fun personalizations() = server.state().list("shop", "personalizations").map { it.asJsonObject }

    /**
     * Searches all windows, not only the activity's own, and takes the first shown EditText whose
     * hint matches exactly; first throws if there is none.
     */
    private fun field(activity: Activity, hint: String) =
        windows(activity).flatMap { views(it) }.first { it is EditText && it.isShown && it.hint == hint } as EditText

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun aHolderIsAddedAndEditedAndAKeycardIsAddedToAnna() {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        val holders = openFrom(settings, "Manage Ticket Holders")
        // The arrow is held to 3.0 and the Edit text to 4.5; the !! fails the test at once if no
        // Edit text is found.
        assertTrue("the back arrow and Edit show on the bar", legibility(backArrow(holders)) >= 3.0 && legibility(findText(holders, "Edit")!!) >= 4.5)

        val form = openFrom(holders, "Add new Ticket Holder")
        type(form, "First Name*", "Tim")
        type(form, "Last Name*", "Keller")
        type(form, "Day*", "12")
        type(form, "Month*", "06")
        type(form, "Year*", "2018")
        click(form, "Save information")
        // The typed day, month and year 12, 06 and 2018 must be stored as the single birthdate
        // "2018-06-12".
        waitFor("Tim held by the shop and listed") {
            personalizations().any { it["firstname"].asString == "Tim" && it["birthdate"].asString == "2018-06-12" } && shows(holders, "Tim Keller")
        }

        val tim = openFrom(holders, "Tim Keller")
        val edit = openFrom(tim, "Edit")
        // The gender row's two buttons, male first
        touch(views(findText(edit, "Gender")!!.parent as View).filterIsInstance<ImageButton>().first())
        click(edit, "Save information")
        waitFor("Tim's details with his gender, which the shop holds") {
            // isFinishing shows that the edit screen closed after saving; the gender is matched as
            // exact JSON text, so any change in key order or spacing in the stored entry fails the
            // check.
            edit.isFinishing && shows(tim, "Male") && personalizations().any { it["firstname"].asString == "Tim" && it["data"].toString().contains("{\"id\":\"gender\",\"value\":\"male\"}") }
        }

        val anna = openFrom(holders, "Anna Keller")
        val keycard = openFrom(anna, "Keycard")
        field(keycard, "01-0000 0000 0000 0000 0000-0").setText("01-1614 7001 2233 4455 0000-1")
        // The keyboard closes: the window lays out again, the number is checked and Add KeyCard enables.
        keycard.window.decorView.requestLayout()
        click(keycard, "Add KeyCard")
        waitFor("the keycard on Anna's cards and held by the shop") {
            // The record is picked by user id "1001" and by first name together, so Tim's record
            // under the same user is not taken.
            shows(anna, "01-1614 7001 2233 4455 0000-1") &&
                personalizations().first { it["\$user"].asString == "1001" && it["firstname"].asString == "Anna" }.toString().contains("\"keycardId\"")
        }
    }

    @Test
    fun afterEditAndDoneTheArrowOfAnnasRowOpensHer() {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        val holders = openFrom(settings, "Manage Ticket Holders")
        click(holders, "Edit")
        click(holders, "Done")
        // the arrow at the end of her row, touched as a finger does
        touch(byId(holders.window.decorView, "traveller_row_right_icon"))
        val anna = follow(holders)
        // The !== check requires a new screen rather than the list itself.
        assertTrue("Anna's details open", anna !== holders && shows(anna, "Keycard"))
    }

    @Test
    fun aHoldersDeleteConfirmationStaysOpenOnBack() {
        // Tim is put straight into the server state before signing in, so the list has a second
        // row without going through the form; ${'$'} writes a literal $ into the raw string.
        signIn(seed = {
            it.state().list("shop", "personalizations").add(JsonParser.parseString("""{"id": "5002", "${'$'}user": "1001", "firstname": "Tim",
                "lastname": "Keller", "birthdate": "2018-06-12", "guestCards": [], "data": [{"id": "firstName", "value": "Tim"},
                {"id": "lastName", "value": "Keller"}, {"id": "dob", "value": "2018-06-12"}]}"""))
        })
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        val holders = openFrom(settings, "Manage Ticket Holders")
        scrollTo(holders, "Tim Keller")
        click(holders, "Edit")
        // The id is looked up inside Tim's row only, because every row has an icon with the same
        // id.
        touch(byId(findText(holders, "Tim Keller")!!.parent as View, "traveller_row_right_icon"))
        waitFor("the delete confirmation") { shows(holders, "Confirm deletion") }
        // Takes the most recently shown dialog that is still showing.
        val confirm = ShadowDialog.getShownDialogs().last { it.isShowing }
        // The screen asks for an answer (cancelable = false): Back leaves the confirmation open
        confirm.onBackPressed()
        // Ticks the device so that any closing caused by Back happens before the check.
        Device.tick()
        assertTrue("the confirmation still open after Back", confirm.isShowing && shows(holders, "Confirm deletion"))
    }

    private fun anna(): Activity {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        return openFrom(openFrom(settings, "Manage Ticket Holders"), "Anna Keller")
    }

    /**
     * Returns the whole record as JSON text so that tests can search it for substrings; it matches
     * on first name alone.
     */
    private fun annaAtTheShop() = personalizations().first { it["firstname"].asString == "Anna" }.toString()

    @Test
    fun aSwissPassIsAddedToAnnaAndHeldByTheShop() {
        val anna = anna()
        click(anna, "SwissPass")
        type(anna, "SwissPass ID", "S12-345-678-901")
        type(anna, "Postal Code", "8001")
        click(anna, "Accept SwissPass Conditions")
        click(anna, "Add SwissPass")
        waitFor("the SwissPass on Anna's cards and held by the shop") {
            shows(anna, "S12-345-678-901") && annaAtTheShop().contains("{\"id\":\"swisspassPostCode\",\"value\":\"8001\"}")
        }
    }

    @Test
    fun aJsrCardChosenAmongTheKeycardVariantsIsStored() {
        val anna = anna()
        click(anna, "Keycard")
        click(anna, "14")
        // Only digits are typed; the check below expects them shown as 12345678-123-123, grouped
        // 8-3-3 like the hint.
        type(anna, "00000000-000-000", "12345678123123")
        anna.window.decorView.requestLayout()
        // Of the shown "Add KeyCard" texts, only one whose x position in its window is not
        // negative is touched, which skips any placed off to the left.
        touch(windows(anna).flatMap { views(it) }.first { it is TextView && it.isShown && it.text == "Add KeyCard" && IntArray(2).also(it::getLocationInWindow)[0] >= 0 })
        waitFor("the JSR card on Anna's cards and held by the shop") { shows(anna, "12345678-123-123") && annaAtTheShop().contains("\"keycardId\"") }
    }

    @Test
    fun aSecondCardGoesIntoAnOrder() {
        signIn()
        val order = link("belbero://app/tickets/skipass?region=alpenblick&duration=s1")
        click(order, "Ticket Holder")
        val holders = follow(order)
        click(holders, "Anna Keller")
        // Returns to the order with Anna chosen as the ticket holder.
        back(order, holders)
        // Acquisition › [entry] › the number typed into the field [hint] › Add KeyCard: the order takes the added card
        fun card(entry: String, hint: String, number: String) {
            val cards = openFrom(order, "Acquisition")
            click(cards, entry)
            type(cards, hint, number)
            cards.window.decorView.requestLayout()
            click(cards, "Add KeyCard")
            back(order, cards)
        }
        card("Keycard", "01-0000 0000 0000 0000 0000-0", "01-1614 7001 2233 4455 0000-1")
        card("Add another Keycard", "00000000-000-000", "12345678123123")
        // Only the second card is waited for, since it is the one the order must take.
        waitFor("the second card in the order") { shows(order, "JSR card (12345678-123-123)") }
    }

    @Test
    fun aHolderSavedWithoutFirstNameShowsTheMissingFieldBelowItsFieldAndTheRowsIconsBesideTheirFields() {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        val form = openFrom(openFrom(settings, "Manage Ticket Holders"), "Add new Ticket Holder")
        type(form, "Year*", "2016")
        click(form, "Save information")
        waitFor("the missing first name") { shows(form, "First Name is missing") }
        // Global visible rects share screen coordinates, so views in different windows can be
        // compared.
        fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        // The message's top must lie at or below the field's bottom edge.
        assertTrue("the message lies below the first name's field", rect(findText(form, "First Name is missing")!!).top >= rect(field(form, "First Name*")).bottom)
        val year = rect(field(form, "Year*"))
        // No shown ImageView in any window may overlap the year field's rect.
        assertTrue("no icon lies over the year", windows(form).flatMap { views(it) }.none { it is ImageView && it.isShown && Rect.intersects(rect(it), year) })
    }
}
