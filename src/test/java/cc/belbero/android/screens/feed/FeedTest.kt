package cc.belbero.android.screens.feed

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import cc.belbero.android.AppTest
import com.github.mikephil.charting.charts.LineChart
import com.meltero.ada.destinationbaseui.widget.UserIconView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The feed (job 9) from the app's start, signed in as anna, who follows marco, or as jonas, who follows nobody. */
class FeedTest : AppTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun theFeedKeepsALikeOnMarcosRowAndOpensHisProfileFromIt() {
        val main = signIn()
        tabsShown(main)
        click(main, "Feed")
        // the cards show their ski day's graph: anna's latest day, and marco's, a friend's day
        waitFor("the graph of anna's latest day") { graphShown(row(main, "08 March 2025")) }
        scrollTo(main, "marco")
        waitFor("the graph of marco's day") { graphShown(row(main, "marco")) }
        val like = byId(row(main, "marco"), "ibLike")
        touch(like)
        waitFor("the like stored") { server.state().file("belbero").getAsJsonObject("\$likes")?.getAsJsonArray("SkiingDay/5008")?.map { it.asString } == listOf("1001") }
        assertEquals(1.0f, like.alpha)

        click(main, "marco")
        val profile = follow(main)
        assertEquals(FeedUserProfileActivity::class.java, profile.javaClass)
        waitFor("marco's profile") { shows(profile, "Marco Rossi") }
        assertTrue("the back arrow shows on the bar", legibility(backArrow(profile)) >= 3.0)
    }

    @Test
    fun marcosProfileShowsHisNameAndHisFollowButtonTakesATouch() {
        val main = signIn()
        tabsShown(main)
        click(main, "Feed")
        scrollTo(main, "marco")
        click(main, "marco")
        val profile = follow(main)
        waitFor("marco's name on his profile") { shows(profile, "Marco Rossi") }
        // marco shares his basic data: his initials and his counts (anna follows him, he follows nobody)
        fun shown(id: String) = (byId(profile.window.decorView, id) as TextView).text.toString()
        waitFor("his initials and counts") { shown("followerCount") == "1" && shown("followingCount") == "0" }
        assertEquals("MR", (byId(profile.window.decorView, "uiv_account") as UserIconView).initials)
        // marco shares his ski days: his day shows on his profile, with its graph
        waitFor("marco's ski day on his profile") { graphShown(row(profile, "11 January 2025")) }
        fun followed() = server.state().user("1001").get("\$followed")?.toString()?.contains("1003") == true
        touch(byId(profile.window.decorView, "buttonUnfollow"))
        clickIn(checkNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()).window!!.decorView, "Unfollow")
        waitFor("marco unfollowed at the stand-in") { !followed() }
        waitFor("the Follow button") { shows(profile, "Follow") }
        touch(byId(profile.window.decorView, "buttonFollow"))
        waitFor("marco followed again at the stand-in") { followed() }
    }

    @Test
    fun marcosProfileWithHisBasicDataHiddenShowsHisOneLetterUsernameAsInitials() {
        val main = signIn(seed = { it.state().user("1003").apply { addProperty("username", "z"); getAsJsonObject("privacySettings").addProperty("basicData", "Nobody") } })
        tabsShown(main)
        click(main, "Feed")
        scrollTo(main, "z")
        click(main, "z")
        val profile = follow(main)
        waitFor("his username's letter as his initials") { (byId(profile.window.decorView, "uiv_account") as UserIconView).initials == "z" }
    }

    @Test
    fun jonasSharesThroughTheFeedsPrivacySettingsAndTheEmptyFeedSaysWhatComes() {
        val main = signIn("jonas", "Mogul-9")
        val terms = opened.last()
        click(terms, "Accept Terms")
        waitFor("the terms screen closed") { terms.isFinishing }
        click(main, "Feed")
        // he shares nothing: the feed shows only its Privacy Settings button, which opens Privacy Settings
        click(main, "Privacy Settings")
        val privacy = follow(main)
        waitFor("Privacy Settings") { shows(privacy, "Choose who can see your personal data, your skiing days and your photos and videos.") }
        // he shares his skiing days, then his media (the rows' Everybody buttons after his profile's)
        fun everybody(row: Int) = views(privacy.window.decorView).filter { it is Button && it.isShown && it.text == "Everybody" }[row] as Button
        for ((row, setting) in listOf(1 to "skiCalendar", 2 to "media")) {
            waitFor("the switches enabled (not saving)") { everybody(row).isEnabled }
            touch(everybody(row))
            waitFor("his $setting shared") { server.state().userByLogin("jonas").getAsJsonObject("privacySettings")?.get(setting)?.asString == "Everybody" }
        }
        privacy.finish()
        // he follows nobody: the empty feed says what comes there and how, and its button reads
        waitFor("the empty feed's title and text") {
            shows(main, "Friends that you are following will appear here") && shows(main, "Follow your friends through the Symbol on the top right")
        }
        assertTrue("its button reads 'Add friends'", tappable(main, "Add friends"))
    }

    /** Waits for anna's tabs up to All time, which comes with her season's statistics: the tab bar builds its tabs anew
     * when one comes, and a tap on Feed meanwhile lands on the tab that its view then holds. */
    private fun tabsShown(main: Activity) = waitFor("the tabs up to All time") { shows(main, "All time") }

    /** Whether [row] shows a ski day's graph with its points. */
    private fun graphShown(row: View) = views(row).any { it is LineChart && it.isShown && (it.data?.entryCount ?: 0) > 0 }
}
