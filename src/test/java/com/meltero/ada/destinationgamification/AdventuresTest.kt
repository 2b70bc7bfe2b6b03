/*
 * Robolectric tests that drive the adventures tab and the My Moments screens through the running
 * app as a signed-in user. They check what the screens show against the seeded content and against
 * the state the test server keeps. Most tests begin with signedIn(), which signs in and then waits
 * for More to show so that the synced content is present. From there they open screens by their
 * visible labels and wait for fragments and texts. They also read or change the JSON held under
 * the gamification file's $progress object, keyed by user 1001, to check or steer the server's
 * side. Layout checks compare on-screen positions from getLocationOnScreen, scaled by the display
 * density where a dp distance is meant.
 */
package com.meltero.ada.destinationgamification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import cc.belbero.android.AppTest
import com.meltero.ada.destinationgamification.v1.activity.list.MyMomentsActivityListFragment
import com.meltero.ada.destinationgamification.v1.adventure.MyMomentsAdventureFragment
import com.meltero.ada.destinationgamification.v2.adventure.SingleAdventureFragment
import com.meltero.ada.destinationgamification.v2.badge.BadgeDetailFragment
import com.meltero.ada.destinationgamification.v2.level.AdventureMapFragment
import com.meltero.ada.destinationgamification.v2.myrewards.MyRewardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Adventures (gamification v2, job 19) and My Moments (v1, job 20) from the app's start, signed in as anna. */
class AdventuresTest : AppTest() {
    /** Signed in, once the content of the adventures is synced (the content menu shows). */
    private fun signedIn() = signIn().also { main -> waitFor("the synced content") { shows(main, "More") } }

    @Test
    fun theAdventuresTabListsPeakTourAndOpensItItsMapAndRewards() {
        // The tab is opened from the main screen that signedIn() returns. Both the adventure's
        // name and the tab's content title must show before the adventure is opened from it.
        val tab = openFrom(signedIn(), "Adventures")
        waitFor("the seeded adventure with its content title") { shows(tab, "Peak tour") && shows(tab, "Embark on thrilling adventures.") }
        val adventure = openFrom(tab, "Peak tour")
        waitFor("the adventure") { resumed(adventure).any { it is SingleAdventureFragment } && shows(adventure, "From the valley to the summit.") }
        // at returns [x, y] of a view's top-left corner on screen; index 1 is the top edge used
        // for the vertical comparisons below.
        fun at(v: View) = IntArray(2).also(v::getLocationOnScreen)
        val value = findText(adventure, "860")!!
        // The value's bottom edge (top plus height) must not pass the title's top: a value at y
        // 400 with height 40 needs the title's top at 440 or lower.
        assertTrue("a stat's value lies above its title", at(value)[1] + value.height <= at(findText(adventure, "Vertical Meters")!!)[1])
        // The Activities label's parent is taken as the stat's container, and its tvPrimaryValue
        // child must read 2. This only works while the label and its value share that parent.
        waitFor("the adventure's 2 activities") { (byId(findText(adventure, "Activities")!!.parent as View, "tvPrimaryValue") as TextView).text.toString() == "2" }
        val map = openFrom(adventure, "Show Map")
        waitFor("the map and its actions") { resumed(map).any { it is AdventureMapFragment } && shows(map, "Scan the code at the top station") }
        val action = findText(map, "Scan the code at the top station")!!
        // the step circle is drawn from 8dp to 32dp into the row (ActionCircleForegroundDecoration)
        assertTrue("the action's title starts after its step circle", at(action)[0] - at(row(map, "Scan the code at the top station"))[0] >= 32 * action.resources.displayMetrics.density)

        // My rewards is opened from the tab activity again, not from the map, so the tab must
        // still be usable after the adventure and map were opened from it.
        val rewards = openFrom(tab, "My rewards")
        waitFor("the rewards") { resumed(rewards).any { it is MyRewardsFragment } && shows(rewards, "Tea at the summit") }
        val badge = openFrom(rewards, "Summit")
        waitFor("the badge's detail") { resumed(badge).any { it is BadgeDetailFragment } && shows(badge, "Ride up to the top station.") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun peakTourStartsOnceItsTermsAreAcceptedAndShowsItsDescriptionAndShare() {
        val adventure = openFrom(openFrom(signedIn(), "Adventures"), "Peak tour")
        waitFor("the adventure") { shows(adventure, "From the valley to the summit.") }
        // The share action is looked up by its resource name on the whole window, and its
        // legibility must reach at least 3.0, a lower bar than the 4.5 the My Moments title must
        // meet.
        assertTrue("Share reads on the bar", legibility(byId(adventure.window.decorView, "action_share")) >= 3.0)
        click(adventure, "Start Adventure")
        waitFor("the terms") { shows(adventure, "During the adventure your location is used to check the steps you reach. Stay on the marked slopes; you ski at your own risk.") }
        click(adventure, "Accept and start Adventure")
        // The start is checked at the server: the $progress entry for user 1001 must hold exactly
        // one adventure (single()), and its status must be IN_PROGRESS. Each ?. lets the condition
        // read as false while a level is still missing.
        waitFor("the adventure started at the stand-in") { server.state().file("gamification").getAsJsonObject("\$progress")?.getAsJsonArray("1001")?.single()?.asJsonObject?.get("status")?.asString == "IN_PROGRESS" }
        // Show More lies below the visible part of the screen, so it is scrolled to before the
        // click.
        scrollTo(adventure, "Show More")
        click(adventure, "Show More")
        waitFor("the description") { shows(adventure, "Ride the gondola to the top station and scan the code at its exit, then ski the north slope. Each step earns a badge, and the top station a tea at the summit.") }
    }

    @Test
    fun afterAFailedStartPeakTourAsksForItsTermsAgain() {
        val adventure = openFrom(openFrom(signedIn(), "Adventures"), "Peak tour")
        waitFor("the adventure") { shows(adventure, "From the valley to the summit.") }
        val terms = "During the adventure your location is used to check the steps you reach. Stay on the marked slopes; you ski at your own risk."
        // the stand-in finds none of anna's adventures for a while, so her first start fails
        val mine = server.state().file("gamification").getAsJsonObject("\$progress").getAsJsonArray("1001")
        // kept is a deep copy taken before the array is emptied, so the same entries can be added
        // back later; the loop removes index 0 until the size is zero.
        val kept = mine.deepCopy()
        while (mine.size() > 0) mine.remove(0)
        click(adventure, "Start Adventure")
        waitFor("the terms") { shows(adventure, terms) }
        click(adventure, "Accept and start Adventure")
        settle(1000)
        // The refresh layout is looked up once. The failed start counts as over only when the
        // terms dialog is gone and the layout no longer refreshes.
        val refresh = byId(adventure.window.decorView, "swipeToRefresh") as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        waitFor("the failed start") { !shows(adventure, terms) && !refresh.isRefreshing }
        // its error note, shown over the button, goes first
        waitFor("the error note gone") { views(adventure.window.decorView).none { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout && it.isShown } }
        // The entries go back before the second start. Its terms must show again, and the
        // adventure's status must still be NOT_STARTED, because the first start never reached the
        // server's progress.
        mine.addAll(kept)
        click(adventure, "Start Adventure")
        waitFor("the terms again") { shows(adventure, terms) }
        assertEquals("NOT_STARTED", mine.single().asJsonObject["status"].asString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun myMomentsListsItsAwardsAndAdventuresAndShowsThem() {
        signedIn()
        // The awards and adventures lists are opened by deep link rather than through the tabs.
        val awards = link("belbero://app/gamification/awards")
        val award = openFrom(awards, "Tea at the summit")
        waitFor("the award's detail") { resumed(award).any { it is com.meltero.ada.destinationgamification.v1.award.AwardDetailFragment } && shows(award, "Scan the code at the top station.") }
        val adventures = link("belbero://app/gamification/adventures")
        scrollTo(adventures, "Summit moments")
        val toolbar = byId(adventures.window.decorView, "toolbar")
        // Every part needs a size or visibility: a toolbar of height 0, a hidden or zero-width
        // back button, or a title other than Adventures fails the check.
        assertTrue("the adventure list shows its toolbar with the title and back arrow", toolbar.height > 0 &&
            views(toolbar).any { it is ImageButton && it.isShown && it.width > 0 } && views(toolbar).any { it is TextView && it.isShown && it.text.toString() == "Adventures" })
        val adventure = openFrom(adventures, "Summit moments")
        waitFor("the adventure") { resumed(adventure).any { it is MyMomentsAdventureFragment } && shows(adventure, "Collect the summit.") }
        val title = byId(adventure.window.decorView, "multilineToolbarTitle") as TextView
        assertTrue("the adventure's title reads on its bar", legibility(title) >= 4.5)
        // its text's middle stands level with the back arrow's (it was drawn at the top of a bar-high title)
        fun middle(v: View, top: Int = 0, height: Int = v.height) = IntArray(2).also(v::getLocationOnScreen)[1] + top + height / 2
        // The two centres may differ by at most 2dp, which is 4 px at a density of 2.
        assertTrue("the title stands level with the back arrow", Math.abs(middle(title, title.totalPaddingTop, title.layout.height) - middle(backArrow(adventure))) <= 2 * title.resources.displayMetrics.density)
        waitFor("the adventure's checklist, badge and award from the seed") {
            shows(adventure, "Scan the code at the top station") && shows(adventure, "Summit") && shows(adventure, "Tea at the summit")
        }
        // Show More on the adventure opens its activity list, where the station is listed.
        val activities = openFrom(adventure, "Show More")
        waitFor("the adventure's activities") { resumed(activities).any { it is MyMomentsActivityListFragment } && shows(activities, "Top station") }
    }

    @Test
    fun myMomentsCheckinByTheStationsQrCodeCollectsItsAward() {
        signedIn()
        // The camera permission is granted up front, before the check-in starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val adventure = openFrom(link("belbero://app/gamification/adventures"), "Summit moments")
        val station = openFrom(openFrom(adventure, "Show More"), "Top station")
        click(station, "Checkin")
        // the scanner reads the station's code
        var scan: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // One started intent is taken per poll. scan keeps the first one with the scan action,
        // because a later poll that finds none, or finds another intent, falls back to the
        // previous value through ?: scan.
        waitFor("the scanner") { scan = shadowOf(station).nextStartedActivityForResult?.takeIf { it.intent.action == "com.google.zxing.client.android.SCAN" } ?: scan; scan != null }
        // The scanner's answer is fed back as RESULT_OK with the code in the SCAN_RESULT extra,
        // the key the ZXing scan action returns its text under.
        shadowOf(station).receiveResult(scan!!.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "QR-ALB-TOP"))
        waitFor("the collected award") { shows(station, "Tea at the summit") && shows(station, "Redeem award") }
    }

    @Test
    fun theDebugMenuResetsAStartedAdventure() {
        // anna has started Peaks at the stand-in
        signIn { it.state().file("gamification").add("\$progress", com.google.gson.JsonObject().apply {
            // Before sign-in, user 1001's progress is set to a deep copy of every listed
            // adventure, each marked IN_PROGRESS. The copy leaves the adventures list itself
            // unchanged.
            add("1001", it.state().list("gamification", "adventures").deepCopy().onEach { a -> a.asJsonObject.addProperty("status", "IN_PROGRESS") })
        }) }
        // peaks() reads the status of the one adventure in that progress. single() requires the
        // array to hold exactly one entry, so this holds only while the seeded adventures list has
        // one.
        fun peaks() = server.state().file("gamification").getAsJsonObject("\$progress").getAsJsonArray("1001").single().asJsonObject["status"].asString
        val settings = debugMenu()
        click(settings, "Gamification")
        click(settings, "Select adventures")
        waitFor("the adventures to pick") { shows(settings, "Peaks") }
        click(settings, "Peaks")
        click(settings, "Confirm Selection")
        // Either message ends the wait, so a failed reset is reported by the assertFalse below
        // rather than by a timeout.
        waitFor("the reset told") { shows(settings, "Success") || shows(settings, "Error") }
        assertFalse(shows(settings, "Error"))
        // The server's progress must be back to NOT_STARTED after the reset.
        assertEquals("NOT_STARTED", peaks())
    }
}
