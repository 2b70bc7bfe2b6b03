package cc.belbero.android.screens.addticket

import android.app.Activity
import android.widget.CompoundButton
import android.widget.EditText
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Adding ski passes as anna (jobs 21 and 22): through the add-ticket wizard, and the ones she bought, at the app's start. */
class AddTicketTest : AppTest() {
    private fun tickets() = server.state().list("belbero", "tickets").map { it.asJsonObject["displayNumber"].asString }

    /** The wizard from its link, at Alpenblick, with [number] entered and added. */
    private fun addNumber(number: String): Activity {
        val wizard = link("belbero://app/skipasses/add")
        click(wizard, "Alpenblick")
        waitFor("the number field") { windows(wizard).flatMap { views(it) }.any { it is EditText && it.isShown } }
        (windows(wizard).flatMap { views(it) }.first { it is EditText && it.isShown } as EditText).setText(number)
        click(wizard, "Add Skipass")
        return wizard
    }

    @Test
    fun twoTicketsAreAddedAndListedAndAnInvalidNumberShowsTheError() {
        signIn()
        val first = addNumber("01-1614 7001 5555 1234-0")
        waitFor("the ski day of the added ski pass") { follow(first, 100) is SkidayActivity }
        // A number of several ticket types: the wizard asks for the type, then the date a chip number needs.
        val second = addNumber("4815 1623")
        click(second, "ChipNumber")
        click(second, "Continue")
        click(second, "Continue")
        waitFor("the ski day of the chip number") { follow(second, 100) is SkidayActivity }
        assertTrue(tickets().containsAll(listOf("01-1614 7001 5555 1234-0", "4815 1623")))

        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        click(settings, "Manage Ski Passes")
        waitFor("both listed") { shows(settings, "01-1614 7001 5555 1234-0") && shows(settings, "4815 1623") }

        val invalid = addNumber("XY-999")
        waitFor("the wizard's error") { shows(invalid, "No data available for this ticket") }
    }

    @Test
    fun aSoldPassAsksForItsPostcodeWifiCodeAndContractAndAWrongCodeIsRefused() {
        signIn()
        val wizard = addNumber("01-1614 7002 5566 7788-3")
        type(wizard, "Postcode", "12")
        assertFalse("a too short postcode", tappable(wizard, "Continue"))
        type(wizard, "Postcode", "6490")
        click(wizard, "Continue")
        type(wizard, "Wi-Fi code", "K7Q2X8")
        click(wizard, "Continue")
        waitFor("the wrong code refused") { shows(wizard, "No data available for this ticket") }
        click(wizard, "Ok")
        type(wizard, "Wi-Fi code", "K7Q2X9")
        click(wizard, "Continue")
        waitFor("the contract") { shows(wizard, "Keycard deposit\nSee details") }
        assertFalse("the contract not accepted", tappable(wizard, "Continue"))
        touch(views(row(wizard, "Keycard deposit\nSee details")).first { it is CompoundButton })
        click(wizard, "Continue")
        waitFor("the pass added") { tickets().contains("01-1614 7002 5566 7788-3") }
    }

    @Test
    fun aBoughtSkipassIsAddedAtStartAndOneThatFailsGoesToTheWizard() {
        signIn()
        Device.home()
        follow(open(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        waitFor("the 3-day pass added") { tickets().contains("01-1614 7001 3344 5566-7") }
        // The day pass's number fits two ticket types: the wizard opens with it and asks for the type.
        waitFor("the wizard with the day pass") { follow(opened.last(), 100) is AddTicketActivity && shows(opened.last(), "2468 1357 9753") }
        val wizard = opened.last()
        // The box about the bought pass lies above the step's buttons, not over their labels.
        fun y(text: String) = findText(wizard, text)!!.let { v -> IntArray(2).also(v::getLocationInWindow)[1].let { it..it + v.height } }
        waitFor("the box above the buttons") { y("You bought this ski pass in the shop. Add it to your ski days to record the lifts you ride with it.").last <= y("Continue").first }
        click(wizard, "Continue")
        click(wizard, "ChipNumber")
        click(wizard, "Continue")
        click(wizard, "Continue")
        waitFor("the day pass added for its order item") {
            tickets().contains("2468 1357 9753") && server.state().file("shop").getAsJsonObject("orderItemsData").has("8003")
        }
        assertTrue(server.state().file("shop").getAsJsonObject("orderItemsData").has("8002"))
        assertEquals(1, tickets().count { it == "01-1614 7001 3344 5566-7" })
        // Both listed once the ski passes are synced again (the passes' dates come back in the Belbero API's form).
        waitFor("the ski day of the day pass") { follow(wizard, 100) is SkidayActivity }
        waitFor("the end's title laid out") { (findText(opened.last(), "Your ski pass is added")?.height ?: 0) > 0 }
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        click(settings, "Manage Ski Passes")
        scrollTo(settings, "Refresh all Tickets")
        click(settings, "Refresh all Tickets")
        scrollTo(settings, "01-1614 7001 3344 5566-7")
        scrollTo(settings, "2468 1357 9753")
        // Back in the foreground: both passes are sent again and answered as held (their order items get their ticket
        // ids once more), and no wizard opens on them.
        Device.home()
        val back = opened.size
        follow(open(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        fun james(item: String) = server.state().file("shop").getAsJsonObject("orderItemsData").getAsJsonObject(item).getAsJsonObject("james")
        waitFor("both passes answered as held") { james("8002").has("enabledBelberoMedia") && james("8003").has("enabledBelberoMedia") }
        follow(opened.last())
        assertTrue(opened.drop(back).none { it is AddTicketActivity })
    }
}
