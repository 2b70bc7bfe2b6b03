package cc.belbero.android

import cc.belbero.android.screens.feedContainer.FeedContainerFragment
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.main.MainActivity
import android.view.View
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's start: the login without a user, the main screen after signing in, again on a restart, deep links. */
class AppStartTest : AppTest() {

    @Test
    fun aColdStartWithoutAUserShowsTheLogin() {
        val screen = start()

        assertTrue(screen is LoginActivity)
        assertTrue(shows(screen, "Login"))
    }

    @Test
    fun signingInOpensTheMainScreenWithItsNavigationAndHomeTabsAndARestartStaysSignedIn() {
        val main = signIn()

        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        waitFor("the bottom navigation and the home tabs") { navigation.menu.size() > 0 && homeTabs(main)!!.tabCount >= 2 }
        assertTrue(navigation.isShown)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment) is FeedContainerFragment)
        // The feed's tab is checked; a tab's tap reaches the shown main screen, which checks that tab.
        fun checked() = navigation.menu.findItem(navigation.selectedItemId)?.title?.toString()
        waitFor("the feed's tab checked") { checked() == "Feed" }
        click(main, "Discover")
        assertTrue("Discover opened a second main screen", follow(main) === main)
        waitFor("Discover's page, its tab checked") { texts(main).any { "Welcome to Alpenblick." in it } && checked() == "Discover" }
        click(main, "Feed")
        follow(main)
        waitFor("the feed again, its tab checked") { main.supportFragmentManager.findFragmentById(R.id.fragment) is FeedContainerFragment && checked() == "Feed" }

        val app = RuntimeEnvironment.getApplication()
        val restart = follow(open(app.packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        assertEquals(MainActivity::class.java, restart.javaClass)
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        signIn()

        val screen = link("belbero://app/scoreboard")

        waitFor("the scoreboard") { resumed(screen).any { it is ScoreboardFragment } }
    }

    @Test
    fun theMoreSheetsLastRowLiesAboveTheBottomNavigationAndATouchOpensItsPage() {
        val main = signIn()
        click(main, "More")
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.llAddSheet))
        waitFor("the sheet open with its Shop row") { sheet.state == BottomSheetBehavior.STATE_EXPANDED && shows(main, "Shop") }
        val shop = row(main, "Shop")
        val (rowAt, navAt) = listOf(shop, main.findViewById(R.id.bottomNavigationView)).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("the Shop row ends above the bottom navigation", rowAt + shop.height <= navAt)
        touch(shop)
        val page = follow(main, 4000)
        waitFor("the Shop page") { texts(page).any { "Buy online" in it } }
    }

    private fun homeTabs(main: MainActivity): TabLayout? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)?.view?.findViewById(R.id.tabLayout)
}
