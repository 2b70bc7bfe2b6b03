package cc.belbero.android

import cc.belbero.android.screens.feedContainer.FeedContainerFragment
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.main.MainActivity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import cc.belbero.skilinekit.migration.AppMigration
import cc.belbero.skilinekit.migration.AppMigratorImpl
import com.meltero.ada.destinationfoundationkit.Result
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The app's start: the login without a user, the main screen after signing in, again on a restart, deep links. */
class AppStartTest : AppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: the sign-in buttons' fills are checked
    fun aColdStartWithoutAUserShowsTheLogin() {
        val screen = start()

        assertTrue(screen is LoginActivity)
        assertTrue(shows(screen, "Login"))
        // Facebook and Google are buttons as wide as Login, their labels reading on fills of their own, below "Or",
        // which stands under the password sign-in.
        val login = findText(screen, "Login")!!
        val page = fill(drawn(screen.findViewById(R.id.loginScroll)))
        for (name in listOf("Facebook", "Google")) {
            val button = findText(screen, name)!!.parent as View
            val fill = fill(drawn(button))
            assertTrue("$name is a button", button.width == login.width && fill != page && legibility(button) >= 4.5)
        }
        fun top(text: String) = IntArray(2).also(findText(screen, text)!!::getLocationInWindow)[1]
        assertTrue("'Or' between the password sign-in and Facebook", top("Forgot password") < top("Or") && top("Or") < top("Facebook"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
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
        // The bar's title reads on its blue fill, and Anna's icon shows as a circle on it (the fill at its corner).
        val bar = main.findViewById<View>(R.id.mainToolbar)
        val titles = views(bar).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        assertTrue("the bar's title reads on its fill", titles.isNotEmpty() && titles.all { legibility(it) >= 4.5 })
        val icon = byId(bar, "imageViewUserIcon")
        waitFor("Anna's icon as a circle on the bar") { drawn(icon).let { contrast(it[0], it[icon.height / 8 * icon.width + icon.width / 2]) >= 3.0 } }
        // The title the page sets on the bar stands clear of the bar's edge and of Anna's icon beside it.
        val title = views(bar).first { it is TextView && it.isShown && it.text.toString() == "Discover" }
        val clear = 8 * main.resources.displayMetrics.density
        assertTrue("Discover clear of the bar's edge and the icon", title.left >= clear && icon.left - title.right >= clear)
        // The sync pill (shown while ski passes sync) has a fill of its own that its text reads on.
        val pill = main.findViewById<TextView>(main.resources.getIdentifier("tvPillTextView", "id", main.packageName))
        val pillFill = (pill.background as? GradientDrawable)?.color?.defaultColor
        assertTrue("the sync pill's fill", pillFill != null && contrast(pill.currentTextColor, pillFill) >= 4.5)
        click(main, "Feed")
        follow(main)
        waitFor("the feed again, its tab checked") { main.supportFragmentManager.findFragmentById(R.id.fragment) is FeedContainerFragment && checked() == "Feed" }

        val app = RuntimeEnvironment.getApplication()
        val restart = follow(open(app.packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        assertEquals(MainActivity::class.java, restart.javaClass)
    }

    @Test
    fun aUserWithoutABirthDateSignsIn() {
        // Anna's account has no birth date: signing in reaches the main screen all the same (signIn waits for it).
        signIn { it.state().user("1001").remove("birthDate") }
    }

    @Test
    fun aFailingMigrationEndsItsRun() {
        start()
        val failing = object : AppMigration {
            override suspend fun migrate(): Result<Unit> = Result.Failure(Exception("not migrated"))
            override fun migrationVersion() = Int.MAX_VALUE
        }

        runBlocking { withTimeout(10_000) { AppMigratorImpl(RuntimeEnvironment.getApplication()).migrate(listOf(failing)) } }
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

    @Test
    fun theEarlierAppsTokenIsClearedAfterTheStartThatUsedIt() {
        start()
        // The earlier app left its token in its preferences: the next start refreshes the user with it once.
        val app = RuntimeEnvironment.getApplication()
        val old = app.getSharedPreferences("cc.belbero.android_preferences", Context.MODE_PRIVATE)
        old.edit().putString("authToken", "earlier-token").commit()
        follow(open(app.packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        assertEquals(null, old.getString("authToken", null))
    }

    private fun homeTabs(main: MainActivity): TabLayout? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)?.view?.findViewById(R.id.tabLayout)
}
