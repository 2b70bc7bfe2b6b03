package cc.belbero.android.screens.feed

import cc.belbero.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The feed (job 9) from the app's start, signed in as anna, who follows marco. */
class FeedTest : AppTest() {
    @Test
    fun theFeedKeepsALikeOnMarcosRowAndOpensHisProfileFromIt() {
        val main = signIn()
        click(main, "Feed")
        scrollTo(main, "marco")
        val like = byId(row(main, "marco"), "ibLike")
        touch(like)
        waitFor("the like stored") { server.state().file("belbero").getAsJsonObject("\$likes")?.getAsJsonArray("SkiingDay/5008")?.map { it.asString } == listOf("1001") }
        assertEquals(1.0f, like.alpha)

        click(main, "marco")
        val profile = follow(main)
        assertEquals(FeedUserProfileActivity::class.java, profile.javaClass)
        waitFor("marco's profile") { shows(profile, "Marco Rossi") }
    }
}
