/*
 * Drives the competitions screens and the scoreboard through the UI with the AppTest helpers, then
 * checks both what the screen shows and the server state those taps change. The competition tests
 * re-read the participant list from server.state() after each action, so a join or a leave must
 * show on both sides before a wait ends. Tests that need other data change the server either
 * inside signIn's setup lambda or between opening a screen and tapping. That order decides what
 * the app sees. Layout and colour checks compare screen positions and contrast ratios rather than
 * fixed pixels.
 */
package cc.belbero.skilineuikit

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.skilineuikit.screens.competions.BadgeDetailActivity
import cc.belbero.skilineuikit.screens.competions.CompetitionTermsActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Competitions (job 17), scoreboard and top 100 (job 18) from the app's start, signed in as anna. */
class CompetitionsTest : AppTest() {
    /**
     * Reads index 0 of the competitions list afresh on each call, so it reflects whatever the app
     * has written since. The refusal test edits this entry's terms and expects the challenge to be
     * refused, so the challenge must stay first in the list.
     */
    private fun competition() = server.state().list("belbero", "competitions")[0] as JsonObject
    /**
     * The participants array holds user ids as JSON strings; mapping them to String lets the tests
     * compare against plain lists such as listOf("1003", "1001").
     */
    private fun participants() = competition().getAsJsonArray("\$participants").map { it.asString }

    /** The Höhenmeter challenge's detail, tapped on the competitions tab (below the adventures, as gamification version 2 shows it). */
    private fun openChallenge(): Activity {
        signIn()
        return openFrom(link("belbero://app/competitions"), "Höhenmeter-Challenge 2024/25")
    }

    /** Taps Register, then Accept Terms on the terms screen, whose result goes back to the detail as a device hands it. */
    private fun registerAcceptingTerms(detail: Activity, beforeAccepting: () -> Unit = {}) {
        click(detail, "Register")
        // follow returns the activity that detail started. The type check makes sure Register went
        // through the terms screen rather than joining at once.
        val terms = follow(detail)
        assertTrue(terms is CompetitionTermsActivity)
        // Runs while the terms screen is open and before Accept is tapped, so a test can change
        // the server's terms in between.
        beforeAccepting()
        click(terms, "Accept Terms")
        // back hands the terms screen's result to the detail, so the detail only continues the
        // registration from this point.
        back(detail, terms)
    }

    @Test
    fun annaJoinsAfterAcceptingTheTermsSeesBadgesAndRankingsAndLeaves() {
        val detail = openChallenge()
        registerAcceptingTerms(detail)
        // The new id 1001 comes after the seeded 1003, so joining appends to the list. The wait
        // also needs the button to read Unregister.
        waitFor("anna participating") { participants() == listOf("1003", "1001") && shows(detail, "Unregister") }

        click(detail, "Badges")
        val badges = follow(detail)
        waitFor("the challenge's badges") { shows(badges, "5,000 vertical meters") && shows(badges, "10,000 vertical meters") }
        badges.finish()

        click(detail, "Rankings")
        val rankings = follow(detail)
        waitFor("the challenge's ranking") { shows(rankings, "Anna Keller") && shows(rankings, "Marco Rossi") }
        val shown = texts(rankings)
        // The sublist starts at the first "1.", which skips any texts above the rows. Six texts
        // cover two rows of rank, name and meters.
        assertEquals(listOf("1.", "Anna Keller", "13,260 m", "2.", "Marco Rossi", "3,070 m"), shown.subList(shown.indexOf("1."), shown.indexOf("1.") + 6))
        // A row's rank, name and meters lie side by side (they lay on top of each other).
        val xs = listOf("1.", "Anna Keller", "13,260 m").map { IntArray(2).also(findText(rankings, it)!!::getLocationOnScreen)[0] }
        // zipWithNext pairs each position with the next one. For example, [20, 80, 300] gives (20,
        // 80) and (80, 300), both increasing; overlapping texts break a pair, and the message
        // prints the positions.
        assertTrue("$xs", xs.zipWithNext().all { (a, b) -> a < b })
        // Each row's texts read on its fills, and the medal's rank box beside a row differs from it
        for (name in listOf("Anna Keller", "Marco Rossi")) {
            // The name's parent is taken as the row, so the ids below are looked up inside that
            // one row only.
            val row = findText(rankings, name)!!.parent as View
            val rank = byId(row, "rankContainer")
            fun fill(v: View) = (v.background as ColorDrawable).color
            // calculateContrast compares the text colour with the given view's fill, and 4.5 is
            // the ratio required. The cast fails if a background is not a ColorDrawable.
            fun reads(id: String, on: View) = ColorUtils.calculateContrast((byId(row, id) as TextView).currentTextColor, fill(on)) >= 4.5
            assertTrue(name, reads("rankTextView", rank) && reads("profileTextView", row) && reads("detailTextView", row))
            assertNotEquals(name, fill(rank), fill(row))
        }
        rankings.finish()

        click(detail, "Unregister")
        // After leaving, only the seeded 1003 remains and the button reads Register again.
        waitFor("anna no longer participating") { participants() == listOf("1003") && shows(detail, "Register") }
    }

    @Test
    fun aBadgesDetailStaysShowsItsTextsAndOffersShareOnlyOnceEarned() {
        signIn()
        // The nested openFrom calls go from the competitions list to the challenge and then to its
        // badges list.
        val badges = openFrom(openFrom(link("belbero://app/competitions"), "Höhenmeter-Challenge 2024/25"), "Badges")
        // Each pair is a badge and whether the signed-in user has earned it. The flag drives the
        // share-item, date and sharing checks.
        for ((name, earned) in listOf("5,000 vertical meters" to true, "10,000 vertical meters" to false)) {
            val detail = openFrom(badges, name) as BadgeDetailActivity
            // Robolectric's WebView renders nothing and only records the last loadDataWithBaseURL
            // call, so the wait inspects that HTML for the description.
            waitFor("$name's description") { shadowOf(byId(detail.window.decorView, "webView") as android.webkit.WebView).lastLoadDataWithBaseURL?.data?.contains("$name in Alpenblick this season") == true }
            val share = (byId(detail.window.decorView, "toolbar") as androidx.appcompat.widget.Toolbar).menu.findItem(R.id.item_share)
            assertTrue(name, shows(detail, "Badges") && !detail.isFinishing && share.isVisible == earned)
            // its name, and the date it was earned only once it is
            waitFor("$name's name") { shows(detail, name) }
            // assertEquals on booleans: the earned date must show exactly when the badge is
            // earned.
            assertEquals(name, earned, shows(detail, "04. January 2025, 16:00"))
            // anna's earned badge shares with its competition's link
            if (earned) {
                touch(byId(detail.window.decorView, "item_share"))
                // Each pass calls follow and then searches the intents in outside for one whose
                // wrapped EXTRA_INTENT text ends with the competition's badges path.
                waitFor("the badge shared with its link") { follow(detail, 50); outside.any { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                    ?.getStringExtra(Intent.EXTRA_TEXT)?.endsWith("/competition/hoehenmeter-challenge-2025/badges") == true } }
            }
            // Finishing returns to the badges list, so the next openFrom taps a row there.
            detail.finish()
        }
    }

    @Test
    fun theSkiclubCupRefusesAWrongKeyAndJoinsWithTheRightOne() {
        signIn()
        val detail = openFrom(link("belbero://app/competitions"), "Skiclub-Cup Alpenblick 2024/25")
        // Finds the competition by id and returns its participants as JSON text, so the expected
        // values are the strings "[]" and "[\"1001\"]".
        fun cup() = server.state().list("belbero", "competitions").map { it as JsonObject }.single { it["id"].asString == "club-2025" }["\$participants"].toString()
        // The wrong key comes first and must leave the list empty; the same detail screen then
        // takes the right key in a second round.
        for ((key, joined) in listOf("WRONG-1" to "[]", "SKICLUB-25" to "[\"1001\"]")) {
            type(detail, "Registration Key", key)
            registerAcceptingTerms(detail)
            // The expected message depends on the round: an empty list means the refusal text,
            // otherwise the button must read Unregister.
            waitFor("the key $key answered") { cup() == joined && shows(detail, if (joined == "[]") "The registration was refused" else "Unregister") }
        }
    }

    @Test
    fun aRegistrationWithTermsThatChangedMeanwhileIsRefused() {
        val detail = openChallenge()
        // Changing the terms version on the server while the terms screen is open means the
        // version being accepted no longer matches.
        registerAcceptingTerms(detail) { competition().getAsJsonObject("terms").addProperty("version", "2025-2") }
        waitFor("the refusal shown") { shows(detail, "The registration was refused") }
        assertEquals(listOf("1003"), participants())
        assertTrue(shows(detail, "Register"))
    }

    @Test
    fun aRegisterWhoseTermsCannotBeLoadedEndsItsSpinner() {
        val detail = openChallenge()
        // Removing the terms after the detail has opened makes the next terms load fail.
        competition().remove("terms")
        click(detail, "Register")
        waitFor("the failure told") { views(detail.window.decorView).any { it is Snackbar.SnackbarLayout } }
        // byId throws when no such view exists, so a runCatching failure means the progress bar is
        // gone. tappable also requires Register to be usable again.
        waitFor("the spinner gone and Register offered again") { runCatching { byId(detail.window.decorView, "cardViewProgressBar") }.isFailure && tappable(detail, "Register") }
    }

    @Test
    fun theScoreboardsSheetsConfirmACountryByTouchAndTheirDoneWaitsForAChoice() {
        signIn()
        val scoreboard = link("belbero://app/scoreboard")
        waitFor("the scoreboard's entries") { shows(scoreboard, "marco") }
        // Both sheets go through the same steps. Only the resort sheet is cancelled, so the Done
        // below confirms the country sheet.
        for ((filter, choice) in listOf("filterSkiResort" to "Alpenblick", "filterCountry" to "Switzerland")) {
            touch(byId(scoreboard.window.decorView, filter))
            waitFor("the sheet's Done") { shows(scoreboard, "Done") }
            // Done must stay disabled until a row is touched.
            assertFalse("nothing chosen yet", tappable(scoreboard, "Done"))
            scrollTo(scoreboard, choice)
            click(scoreboard, choice)
            // the touched row shows its tick before Done
            waitFor("$choice shown chosen") { byId(row(scoreboard, choice), "ivSelected").isShown }
            if (filter == "filterSkiResort") click(scoreboard, "Cancel")
        }
        click(scoreboard, "Done")
        // The country filter's text must change and the sheet must have closed.
        waitFor("the country chosen") { (byId(scoreboard.window.decorView, "filterCountry") as TextView).text.toString() == "Switzerland" && !shows(scoreboard, "Done") }
    }

    @Test
    fun theCountrySheetKeepsTheCountryChosenWhileSearchingOnceTheSearchIsCleared() {
        signIn()
        val scoreboard = link("belbero://app/scoreboard")
        waitFor("the scoreboard's entries") { shows(scoreboard, "marco") }
        touch(byId(scoreboard.window.decorView, "filterCountry"))
        // views may list a view twice, hence distinct. getResourceEntryName throws for views
        // without a resource id, and runCatching turns that into null.
        fun named(within: List<View>, name: String) = within.distinct().filter { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }
        fun chosen(country: String) = named(views(row(scoreboard, country)), "ivSelected").isNotEmpty()
        fun search(text: String) {
            // the sheet's search field opens at its search icon
            named(windows(scoreboard).flatMap { views(it) }, "search_button").forEach(::touch)
            (named(windows(scoreboard).flatMap { views(it) }, "search_src_text").single() as EditText).setText(text)
            Device.tick()
        }
        scrollTo(scoreboard, "Switzerland")
        click(scoreboard, "Switzerland")
        waitFor("Switzerland shown chosen") { chosen("Switzerland") }
        // searched for Austria and chosen instead, then the search cleared
        search("Aus")
        // "Aus" must keep Austria and hide Switzerland, which proves the search filtered the list.
        waitFor("the countries searched") { shows(scoreboard, "Austria") && !shows(scoreboard, "Switzerland") }
        click(scoreboard, "Austria")
        waitFor("Austria shown chosen") { chosen("Austria") }
        search("")
        waitFor("every country again") { shows(scoreboard, "Switzerland") }
        // Lets the full list finish binding again, so chosen reads the final ticks.
        settle()
        // After the search is cleared, the choice made during the search must remain and the
        // earlier tick must be gone.
        assertTrue("Austria chosen", chosen("Austria"))
        assertFalse("Switzerland no longer chosen", chosen("Switzerland"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun theScoreboardAndTheTop100ListTheirEntries() {
        // sofia, jonas and lena ski more than anna (13,260 m): the medals go to others, anna's own row is 4th, marco's plain row 5th
        signIn { s ->
            for ((ticket, user, rides) in listOf(Triple(3004, "1004", 41), Triple(3005, "1005", 33), Triple(3002, "1002", 27))) {
                // Tickets are added only for 3004 and 3005; the 3002 day below uses a ticket that
                // is already seeded.
                if (ticket != 3002) s.state().list("belbero", "tickets").add(JsonParser.parseString("""{"id": $ticket, "userId": "$user", "resortId": 11, "resortName": "Alpenblick",
                    "displayNumber": "01-1614 7001 5555 $ticket-1", "chipNumber": {"chipType": 1, "date": null, "serialNumber": "161470015555$ticket"}}"""))
                // The day id is the ticket plus 2010, so 3004 gives 5014. The runs list has one
                // ride per entry on lift 2, 15 minutes apart from 08:00: ride 5 is 09:15 (8 + 5 /
                // 4 = 9, 5 % 4 * 15 = 15) and ride 40 is 18:00.
                s.state().list("belbero", "skiingDays").add(JsonParser.parseString("""{"id": ${ticket + 2010}, "ticketId": $ticket, "date": "2025-02-01", "belberoCode": "ALB$ticket",
                    "runs": [${(0 until rides).joinToString { "[2, \"%02d:%02d\"]".format(8 + it / 4, it % 4 * 15) }}]}"""))
            }
        }
        val scoreboard = link("belbero://app/scoreboard")
        waitFor("the scoreboard's entries") { listOf("anna", "marco", "lena", "13,260 m").all { shows(scoreboard, it) } }
        // The first three are one below the other (they lay on top of each other).
        val ys = listOf("sofia", "jonas", "lena").map { IntArray(2).also(findText(scoreboard, it)!!::getLocationOnScreen)[1] }
        assertTrue("$ys", ys.zipWithNext().all { (a, b) -> a < b })
        assertTrue("the scoreboard shows its title", shows(scoreboard, "Scoreboard") && shows(scoreboard, "Top 100 & Vertical meters"))
        // resortId 11 matches the resort given to the added tickets.
        val top100 = link("belbero://app/top100/ranking?id=vm-2025&resortId=11")
        waitFor("the top 100's entries") { listOf("anna", "marco", "13,260 m", "3,070 m").all { shows(top100, it) } }
        // Text must reach a ratio of 4.5, while the back arrow, an icon, must reach 3.0.
        assertTrue("the subtitle and back arrow show on the bar", legibility(byId(top100.window.decorView, "tvSubtitle")) >= 4.5 && legibility(backArrow(top100)) >= 3.0)
        val title = byId(top100.window.decorView, "tvTitle") as TextView
        assertTrue("the top 100's title reads on the bar", title.text.toString() == "Top 100 & Vertical meters" && legibility(title) >= 4.5)
        // Each row's rank, name and meters read on its fills: gold, silver, bronze, anna's own and a plain row
        for (name in listOf("sofia", "jonas", "lena", "anna", "marco")) {
            val row = row(top100, name)
            assertTrue(name, listOf("rank", "name", "meters").all { legibility(byId(row, it)) >= 4.5 })
        }
    }
}
