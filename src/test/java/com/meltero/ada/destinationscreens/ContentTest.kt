/*
 * Robolectric tests that walk the app's content screens as a signed-in user, reached mostly by
 * deep link or by clicking visible labels. Each test then checks texts, drawables, on-screen
 * positions, started intents, the content repositories or the server's recorded state. A few
 * private helpers judge whether a finger could reach a view. They find the topmost shown view
 * under a point by asking the later-drawn children first, and treat a view as reachable when the
 * view hit at its centre is that view or one of its children. Texts are searched across all of an
 * activity's windows, so dialogs and sheets count too.
 */
package com.meltero.ada.destinationscreens

import android.app.Activity
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.android.app.Environment
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationconfiguration.configuration.DebugConfigurationProvider
import com.meltero.ada.destinationconfiguration.configuration.LocalStoredConfigurationProvider
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.meltero.ada.destinationmap.MapActivity
import com.meltero.ada.destinationprofileui.navigation.SettingsActivity
import com.meltero.ada.destinationscreens.explainer.ExplainerContainerFragment
import com.meltero.ada.destinationscreens.imageViewer.ImageViewerActivity
import com.meltero.ada.destinationscreens.story.StoryActivity
import com.meltero.ada.destinationscreens.story.list.StoryListFragment
import com.meltero.ada.destinationversioncheck.screens.UpdateActivity
import com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar.BusinessHoursCalendarFragment
import com.meltero.ada.destinationwidgetsui.screens.story.filter.StoryFilterFragment
import com.meltero.ada.destinationwidgetsui.views.customWidget.CustomWidgetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The content jobs as Anna uses them, from the app's start: pages, map, details, wish list, version, rating, forms. */
class ContentTest : AppTest() {

    /**
     * showsPart is true when any text of the activity contains part, so a fragment of a longer
     * line is enough.
     */
    private fun showsPart(activity: Activity, part: String) = texts(activity).any { part in it }

    /** The topmost shown view at a point of the window [v] is in (the view a touch there reaches first). */
    private fun topAt(v: View, x: Int, y: Int): View? {
        // A view counts only if it is shown and its visible rectangle on screen holds the point. A
        // group then asks its children from the last index down, since later children are drawn
        // over earlier ones, and returns itself only when no child is hit.
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) topAt(v.getChildAt(i), x, y)?.let { return it }
        return v
    }

    /** Whether [v]'s centre lies on its window, no other view drawn over it. */
    private fun onTop(v: View): Boolean {
        val l = IntArray(2).also { v.getLocationOnScreen(it) }
        // The point is the view's centre in screen coordinates. The hit view and its parents are
        // walked upward, so v also counts as on top when a child of it, such as its text, is the
        // one hit.
        return generateSequence(topAt(v.rootView, l[0] + v.width / 2, l[1] + v.height / 2)) { it.parent as? View }.any { it === v }
    }

    /**
     * Returns the first shown TextView, in any of the activity's windows, whose text contains
     * part; first throws when there is none.
     */
    private fun textView(activity: Activity, part: String) =
        windows(activity).flatMap { views(it) }.first { it is TextView && it.isShown && part in it.text.toString() }

    /** The More sheet's About page, signed in. */
    private fun about(): Activity {
        // Opens About from the More sheet and returns the activity that follow(main) yields.
        val main = signIn()
        click(main, "More")
        click(main, "About")
        return follow(main)
    }

    @Test
    fun theBottomNavigationShowsTheSyncedMenuAndItsMoreSheetOpensEachPage() {
        val main = signIn()
        waitFor("the synced menu with its labels") { listOf("Feed", "Discover", "More").all { shows(main, it) } }
        // The seed's dates stored with their models: the More menu's validFrom (a Date), the adventure's from (a ZonedDateTime)
        val content = Environment.current.contentRepositories
        // The stored dates are read on Dispatchers.IO inside runBlocking and compared as Instants.
        // This holds whatever time zone the stored Date or ZonedDateTime carries.
        waitFor("the seed's dates stored") {
            runBlocking(Dispatchers.IO) { listOf(content.uiMenu.singleUiMenu("moreMenu")?.validFrom?.toInstant(), content.gamificationAdventure.single("adv-peaks")?.from?.toInstant()) } ==
                listOf(Instant.parse("2024-11-30T07:00:00Z"), Instant.parse("2024-12-01T07:00:00Z"))
        }
        // Each More entry is paired with a part of the text its page must show.
        for ((item, text) in listOf("About" to "Three lifts, 40 km of slopes.", "Privacy" to "We keep only what the app needs.",
            "Support" to "Write to help@example.com.", "Shop" to "Buy online:")) {
            click(main, "More")
            click(main, item)
            val page = follow(main)
            waitFor("$item's page") { showsPart(page, text) }
            // Except on Shop, the text's top must lie in the top eighth of the window: under 240
            // px of a 1920 px decor view.
            if (item != "Shop") assertTrue("$item starts with its text", IntArray(2).also { textView(page, text).getLocationOnScreen(it) }[1] < page.window.decorView.height / 8)
            // Each page is finished, so the next click on More goes to the main screen again.
            page.finish()
        }
        // Ski resorts opens its page, the stand-in's, in the app's web view
        click(main, "More")
        click(main, "Ski resorts")
        // The page must hold exactly one WebView. Its last loaded URL is fetched over a real HTTP
        // connection, which must answer 200 with a body containing the resort's name.
        val web = views(follow(main).window.decorView).filterIsInstance<WebView>().single()
        val resorts = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(200, resorts.responseCode)
        assertTrue(resorts.inputStream.bufferedReader().readText().contains("Alpenblick"))
    }

    @Test
    fun theFavouriteResortsMapOpensOnItsItemsAndItsSheetListsThem() {
        signIn()
        val settings = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        click(settings, "Anna Keller")
        click(settings, "Favorite Ski Resorts")
        val map = follow(settings)
        waitFor("the map's items listed in its sheet") {
            listOf("Results: 7", "Around Alpenblick", "Alpenblick ski school", "Private ski lesson", "Summit hike").all { shows(map, it) }
        }
        // onTop requires the count's centre to hit the count itself or one of its children.
        assertTrue("the sheet's count lies under another view", onTop(findText(map, "Results: 7")!!))
        // One result reads right too: the sheet's search for 'hike', typed after a touch on its magnifier
        val search = views(map.window.decorView).filterIsInstance<SearchView>().first { it.isShown }
        // The search field is opened by touching search_button first. The query is then typed into
        // search_src_text and sent with IME_ACTION_SEARCH, as the keyboard's search key does.
        touch(byId(search, "search_button"))
        (byId(search, "search_src_text") as EditText).run { setText("hike"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("the one result counted") { shows(map, "Results: 1") }
        // This test lists no ShadowPlayServicesInstalled, which the map-card test below adds, and
        // it expects the map's Play-services notice.
        assertTrue("the Play-services notice says so", shows(map, "The map needs Google Play services."))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, as the chart's heights are laid out by their size
    fun aStoryProductServiceProviderTourWeatherWebcamsGalleryAndImageShowTheirContent() {
        signIn()
        // Each deep-link path is paired with a part of the text its screen must show; that text's
        // parent must then be on top.
        for ((uri, content) in listOf(
            "stories/story-powder" to "The north slope chairlift opens at 8:30.",
            "products/prod-1" to "An instructor just for you.",
            "serviceproviders/sp-skischule" to "Lessons for every level.",
            "tour/tour-gipfel" to "From the top station to the summit cross.",
            "weather/wx-alpenblick" to "Sunny",
            "webcam/wg-alpenblick" to "2310 m",
            "pages/about" to "Pictures from the mountain",
        )) {
            val screen = link("belbero://app/$uri")
            waitFor("$uri shows '$content'") { showsPart(screen, content) }
            // The text's parent is tested rather than the text, so a hit anywhere within that
            // parent also counts.
            assertTrue("$uri: '$content' lies under another view", onTop(textView(screen, content).parent as View))
            // The webcams' pictures, loaded over https from the stand-in: the row's preview and the full picture's
            // first third of its top half (the stand-in's 1280 x 720 placeholder, not the layout's own placeholder).
            if (uri.startsWith("webcam")) waitFor("the webcam's preview and picture") {
                // Each image view is looked up by id inside runCatching, so a lookup that throws,
                // or a drawable that is not a BitmapDrawable, gives null.
                val bitmaps = listOf("webcam_item_image_view", "webcam_image_view1").map { id ->
                    runCatching { ((byId(screen.window.decorView, id) as ImageView).drawable as? BitmapDrawable)?.bitmap }.getOrNull()
                }
                // The preview only needs a bitmap. The full picture's bitmap must have exactly
                // this size, so the layout's own placeholder, which has another size, keeps the
                // wait going.
                bitmaps[0] != null && bitmaps[1]?.width == 426 && bitmaps[1]?.height == 360
            }
            // The tour's height chart from its route, the heights one under another
            if (uri.startsWith("tour")) waitFor("the tour's height chart") {
                // These are the tops of the three height labels; a missing label ends the
                // condition with false through return@waitFor.
                val tops = listOf("2320 M", "2300 M", "2280 M").map { h -> findText(screen, h)?.let { IntArray(2).also { l -> it.getLocationOnScreen(l) }[1] } ?: return@waitFor false }
                // Consecutive tops must differ by at least one label's height. With labels 30
                // high, tops of 300 and 340 pass, while overlapping labels fail.
                tops.zipWithNext().all { (a, b) -> b - a >= findText(screen, "2300 M")!!.height }
            }
            // Its last distance label, centred under the chart's last line, shows whole (not cut at the screen's edge)
            if (uri.startsWith("tour")) findText(screen, "400 M")!!.let { label ->
                assertEquals("the chart's last label's shown width", label.width, Rect().also { label.getGlobalVisibleRect(it) }.width())
            }
            // The next day's temperatures and rain (which the app gives with the day's icon) and the hours side by side, on the screen
            if (uri.startsWith("weather")) waitFor("the next day's row and the hours on the screen") {
                // Each text must be found and on top; runCatching turns a missing text, where
                // first throws, into false.
                listOf("-8°", "-1°", "80%", "12:00", "18:00").all { runCatching { onTop(textView(screen, it)) }.getOrDefault(false) }
            }
        }
        // The image link must open an ImageViewerActivity; the cast fails otherwise.
        val viewer = link("belbero://app/images/peaks.jpg") as ImageViewerActivity
        waitFor("the image's page") { views(viewer.window.decorView).filterIsInstance<ViewPager2>().single().adapter?.itemCount == 1 }
        val pager = views(viewer.window.decorView).filterIsInstance<ViewPager2>().single()
        // The pager must be at least half the decor view's height.
        assertTrue("the picture's page fills the screen", pager.height >= viewer.window.decorView.height / 2)
        waitFor("the page's placeholder") { runCatching { (byId(viewer.window.decorView, "ticket_image_item_image_view") as ImageView).drawable != null }.getOrDefault(false) }
        // The placeholder's bitmap must still be usable after the webcam screens opened earlier in
        // this same test.
        assertFalse("the placeholder's picture was recycled (by the webcams' screen)", ((byId(viewer.window.decorView, "ticket_image_item_image_view") as ImageView).drawable as BitmapDrawable).bitmap.isRecycled)
        touch(byId(viewer.window.decorView, "image_viewer_close"))
        // isFinishing is read right after the touch, so the close must call finish without
        // waiting.
        assertTrue("the close button closes the viewer", viewer.isFinishing)
        // A gallery's picture, as the gallery opens it: the stand-in's placeholder (64 x 48), not the app's own.
        val picture = open(ImageViewerActivity.create(viewer, listOf(server.url() + "/media/peaks.jpg"), 0))
        waitFor("the picture the stand-in serves") { views(picture.window.decorView).any { it is ImageView && it.isShown && (it.drawable as? BitmapDrawable)?.bitmap?.width == 64 } }
    }

    @Test
    fun aPlacesShowMoreOnItsOpeningHoursOpensTheCalendarWithTheDaysHours() {
        signIn()
        val place = link("belbero://app/serviceproviders/sp-hinterberg")
        // Today's hours are read from the place screen once they are non-blank, then looked for,
        // unchanged, among the calendar fragment's views.
        waitFor("today's opening hours") { (byId(place.window.decorView, "business_hours_times") as TextView).text.isNotBlank() }
        val today = (byId(place.window.decorView, "business_hours_times") as TextView).text.toString()
        touch(byId(place.window.decorView, "business_hours_show_more"))
        waitFor("the calendar showing today's hours, $today") {
            resumed(place).filterIsInstance<BusinessHoursCalendarFragment>().any { views(it.requireView()).any { v -> v is TextView && v.isShown && v.text.toString() == today } }
        }
    }

    @Test
    fun theSonnbergMapSortsZToAAndKeepsThePlacesOpenOnTheOneDayChosen() {
        signIn()
        val map = link("belbero://app/map/map-sonnberg")
        // order maps each row to its top on screen and is true only when the tops strictly
        // increase down the list. A row not found makes it false at once through return false.
        fun order(vararg rows: String) = rows.map { findText(map, it)?.let { t -> IntArray(2).also(t::getLocationOnScreen)[1] } ?: return false }.zipWithNext().all { (a, b) -> a < b }
        click(map, "Sort")
        click(map, "Z to A")
        click(map, "Apply Filter")
        waitFor("the results from Z to A") { order("Sonnegg alp hut", "Sonnberg ski resort", "Freeride day with a guide") }
        // The Open filter is changed from Today to Tomorrow before it is applied; two results must
        // then stay, still in Z to A order.
        click(map, "Open")
        click(map, "Today")
        click(map, "Tomorrow")
        click(map, "Apply Filter")
        waitFor("the two places open tomorrow") { shows(map, "Results: 2") && order("Sonnegg alp hut", "Freeride day with a guide") }
    }

    @Test
    fun aPlacesAddressRowOpensTheAddressInTheMapsApp() {
        signIn()
        // A maps component with a VIEW filter for the geo scheme and the default category lets the
        // address intent resolve.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val place = link("belbero://app/serviceproviders/sp-hinterberg")
        click(place, "Address")
        waitFor("the address handed to Maps") {
            // The started intent is only peeked at, not taken. Its data must be a geo URI at 0,0
            // with the address as the query.
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.data.toString() == "geo:0,0?q=Hinterbergweg 5, 3999, Alpenblick, Switzerland"
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as drawn: the finger lands on the word
    fun theSupportPagesMailPdfAndNewWindowLinksAreHandedToOtherApps() {
        val main = signIn()
        click(main, "More")
        click(main, "Support")
        val page = follow(main)
        waitFor("the links") { showsPart(page, "The trail map as a PDF") }
        for ((word, uri) in listOf("help@example.com" to "mailto:help@example.com", "trail map" to "/media/trail-map.pdf", "ski resorts" to "/share/resorts")) {
            // a finger on the word, where its text lays it out
            val text = textView(page, word) as TextView
            // at is the character offset of the word's middle: a 9-letter word starting at index 6
            // gives offset 10.
            val at = text.text.indexOf(word) + word.length / 2
            val l = IntArray(2).also(text::getLocationInWindow)
            // x adds the window position, the left padding and the layout's horizontal position
            // for that offset. y adds the top padding and that line's baseline, less 2 px, so the
            // touch lands on the glyphs.
            touchAt(text.rootView, l[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(at), l[1] + text.totalPaddingTop + text.layout.getLineBaseline(text.layout.getLineForOffset(at)) - 2f)
            waitFor("'$word' handed on as $uri") {
                // Every started activity is taken and added to outside; generateSequence stops at
                // the first null, which is when no started activity is left.
                generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toCollection(outside)
                // A chooser carries the real intent in EXTRA_INTENT, so that one's data is
                // compared; any other intent is compared directly.
                outside.any { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).dataString?.endsWith(uri) == true }
            }
        }
    }

    @Test
    fun theAboutPagesGalleryShowsItsPicturesAndAnAccordionHeadingOpensItsAnswer() {
        val page = about()
        // The gallery counts as laid out when a ViewPager with two pages holds a shown ImageView
        // of nonzero height.
        waitFor("the gallery's title and its two pictures laid out") {
            shows(page, "Pictures from the mountain") && views(page.window.decorView).filterIsInstance<ViewPager>().any { pager ->
                pager.adapter?.count == 2 && views(pager).any { it is ImageView && it.isShown && it.height > 0 }
            }
        }
        scrollTo(page, "When do the lifts run?")
        // The answer must still be hidden before the heading is clicked.
        assertFalse(showsPart(page, "Every day from 8:30 to 16:30."))
        click(page, "When do the lifts run?")
        waitFor("the opened answer") { showsPart(page, "Every day from 8:30 to 16:30.") }
    }

    /** The Winter guide page, from Discover's link, signed in. */
    private fun winterGuide(): Activity {
        val main = signIn()
        click(main, "Discover")
        val discover = follow(main)
        waitFor("Discover's link to the guide") { showsPart(discover, "Plan your winter with our winter guide.") }
        val text = textView(discover, "winter guide") as TextView
        (text.text as Spanned).let { s -> s.getSpans(0, s.length, URLSpan::class.java).single().onClick(text) }
        return follow(discover)
    }

    @Test
    fun theWinterGuidesGridSeeAllOpensItsListAndItsBannerOpensTheProduct() {
        val guide = winterGuide()
        click(guide, "See all")
        val list = follow(guide)
        // list !== guide rules out follow returning the guide itself before the list has opened.
        waitFor("the grid's list") { list !== guide && listOf("Powder day on the north slope", "Family day at Wiesli", "Journey").all { shows(list, it) } }
        list.finish()
        click(guide, "Book a lesson")
        val product = follow(guide)
        waitFor("the product") { product !== guide && showsPart(product, "An instructor just for you.") }
    }

    /** A device with Google Play services: their availability check answers SUCCESS (the maps module isn't there). */
    @Implements(GoogleApiAvailability::class)
    class ShadowPlayServicesInstalled {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    @Config(shadows = [ShadowPlayServicesInstalled::class])
    fun theWinterGuidesMapCardOpensItsMapOnADeviceWithPlayServices() {
        val guide = winterGuide()
        scrollTo(guide, "Favourite resorts")
        click(guide, "Favourite resorts")
        val map = follow(guide)
        // With the availability check answering SUCCESS, the map card must lead to MapActivity
        // itself.
        waitFor("the map screen") { map is MapActivity }
    }

    @Test
    fun theExplorePagesCustomWidgetLoadsItsWhitelistedAddress() {
        val page = about()
        waitFor("About's link to the explore page") { showsPart(page, "Explore Alpenblick") }
        val text = textView(page, "Explore Alpenblick") as TextView
        (text.text as Spanned).let { s -> s.getSpans(0, s.length, URLSpan::class.java).single { "explore" in it.url }.onClick(text) }
        val explore = follow(page)
        waitFor("the custom widget loading its address") {
            // The widget's single WebView must have been loaded through loadDataWithBaseURL with
            // the expected base URL.
            views(explore.window.decorView).filterIsInstance<CustomWidgetView>().any { widget ->
                shadowOf(views(widget).filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL?.baseUrl == "https://status.alpenblick.example"
            }
        }
    }

    @Test
    fun twoSavedItemsAreListedAndOpenAndOneRemovedIsGone() {
        signIn()
        val empty = link("belbero://app/wishlist")
        // The wish list must start empty, so the two toggles below save both stories rather than
        // remove them.
        waitFor("the empty list's message") { shows(empty, "You have not saved any items yet.") }
        empty.finish()
        // toggleSaved opens the story, waits until its like view can be found, touches it and
        // checks that its selected state flipped. Calling it twice on one story saves it and then
        // removes it.
        fun toggleSaved(story: String) {
            val screen = link("belbero://app/stories/$story")
            waitFor("the story's save button") { runCatching { byId(screen.window.decorView, "story_image_view_like") }.isSuccess }
            val save = byId(screen.window.decorView, "story_image_view_like")
            val saved = save.isSelected
            touch(save)
            assertTrue("the touch on save toggles the story", save.isSelected != saved)
        }
        toggleSaved("story-family")
        toggleSaved("story-powder")

        val list = link("belbero://app/wishlist")
        waitFor("both saved stories listed") { shows(list, "Family day at Wiesli") && shows(list, "Powder day on the north slope") }
        // The chosen filter stands out: Stories, once tapped, has another fill than All Items; each chip's text reads on its fill
        click(list, "Stories")
        waitFor("Stories chosen") { findText(list, "Stories")!!.isActivated }
        val chips = listOf("Stories", "All Items").map { findText(list, it)!! }
        // The fill is the current state drawable of the chip's grandparent background, a
        // GradientDrawable whose colour list gives its default colour; any other drawable fails
        // the cast.
        fun fill(chip: TextView) = ((chip.parent.parent as View).background.current as GradientDrawable).color!!.defaultColor
        assertNotEquals(fill(chips[0]), fill(chips[1]))
        // Each chip's text must reach a contrast of at least 4.5 against its own fill.
        assertTrue(chips.all { ColorUtils.calculateContrast(it.currentTextColor, fill(it)) >= 4.5 })
        // A touch at the row's centre, as a finger gives it: the toolbar lay over the rows and ate it
        touch(findText(list, "Family day at Wiesli")!!)
        // The story that opens must be a StoryActivity showing the saved story's text.
        val story = follow(list)
        waitFor("the saved story opens") { story is StoryActivity && showsPart(story, "Children up to 6 ride for free.") }

        // A second toggle on this story removes it, so only the other story stays listed.
        toggleSaved("story-family")
        val again = link("belbero://app/wishlist")
        waitFor("the story still saved") { shows(again, "Powder day on the north slope") }
        assertFalse(shows(again, "Family day at Wiesli"))
    }

    @Test
    fun theWeatherListsTodaysRowWithItsLowestAndHighestTemperature() {
        signIn()
        val screen = link("belbero://app/weather/wx-alpenblick")
        // Today's row must show both its lowest and highest temperature.
        waitFor("today's row: -6° and 2°") { shows(screen, "-6°") && shows(screen, "2°") }
    }

    @Test
    fun aWeatherAndADayStoredAgainWithoutTheirDaysAndHoursListNoneOfThem() {
        signIn()
        val content = Environment.current.contentRepositories
        waitFor("the synced weather's days and today's hours") {
            // After the sync, the weather must have 2 days and today's day 3 hours.
            runBlocking(Dispatchers.IO) { content.weather.weatherDays("weather-alpenblick").size to content.weatherDay.weatherItems("wd-today").size } == (2 to 3)
        }
        runBlocking(Dispatchers.IO) {
            // Storing both objects again, one with an empty days list and one with no items set,
            // must leave both lists empty; the reads run in the same IO block right after.
            content.weather.insertOrUpdate(Weather().apply { id = "weather-alpenblick"; weatherDays = listOf() })
            content.weatherDay.insertOrUpdate(WeatherDay().apply { id = "wd-today" })
            assertEquals(0 to 0, content.weather.weatherDays("weather-alpenblick").size to content.weatherDay.weatherItems("wd-today").size)
        }
    }

    @Test
    fun aContentSyncTheServerRefusesLeavesTheAppRunning() {
        // The content file's spaceId is changed before sign-in, so the content sync is refused.
        // The main screen must still show its ski days and stay up for three more seconds.
        val main = signIn { it.state().file("contentful").addProperty("spaceId", "another-space") }
        waitFor("the main screen's ski days") { shows(main, "Skiing Days") }
        settle(3000)
    }

    @Test
    fun theSyncedConfigurationIsStoredAndTheDebugMenuListsItAndStoresItWhenPicked() {
        signIn()
        val store = ConfigurationSharedPrefsStore(RuntimeEnvironment.getApplication())
        // The configuration that the sync stored must carry the expected identifier when read back
        // through a LocalStoredConfigurationProvider over a new store.
        waitFor("the stand-in's configuration stored after the sync") { LocalStoredConfigurationProvider(store).provideConfig()?.identifier == "Stand-in" }
        val settings = debugMenu()
        click(settings, "Contentful")
        click(settings, "Select configuration")
        click(settings, "Stand-in")
        // Picking it in the debug menu must store the id config. DebugConfigurationProvider and
        // the app's current configuration must then give the same identifier.
        waitFor("the picked configuration stored") { store.configurationId == "config" && DebugConfigurationProvider(store).provideConfig()?.identifier == "Stand-in" }
        assertEquals("Stand-in", Environment.current.configuration.identifier)
    }

    @Test
    fun anEndOfLifeAnswerShowsTheUpdateScreen() {
        // eolBelow is set to Int.MAX_VALUE before the app starts, so any version number the app
        // reports falls below it.
        start { it.state().file("graphql").getAsJsonObject("versionCompatibility").addProperty("eolBelow", Int.MAX_VALUE) }
        // The check runs as the app comes to the foreground; its answer may start the update screen before or after the
        // start screen hands on: the screens the app starts meanwhile are taken.
        waitFor("the update screen") { next(1); opened.any { it is UpdateActivity && shows(it, "Update now") } }
        // The update screen must not offer Skip for now.
        assertFalse(shows(opened.first { it is UpdateActivity }, "Skip for now"))
    }

    @Test
    fun theRatingCardAsksAndEachAnswerLeadsWhereTheCodeSays() {
        signIn()
        fun answer(thumb: String): Activity {
            // The card asks once the app is a week old; this device can't wait: the debug menu's switch (no link leads there).
            DebugSettings(RuntimeEnvironment.getApplication()).forceRatingUI = true
            val days = link("belbero://app/skiingdays")
            scrollTo(days, "Thank you for using Belbero. Do you enjoy using our app?")
            // thumb is the id of the thumbs button to touch; Ok, sure then confirms the choice.
            touch(byId(days.window.decorView, thumb))
            click(days, "Ok, sure")
            return days
        }
        // This device has no store app nor browser: the rating offer ends in a message on the main screen.
        val days = answer("imageButtonThumbsUp")
        waitFor("the message that the store can't open") { views(days.window.decorView).any { it is Snackbar.SnackbarLayout } }
        // Nor a mail app: the feedback goes to the support page.
        answer("imageButtonThumbsDown")
        // The support page is the activity that follow yields from the last opened one.
        waitFor("the support page") { showsPart(follow(opened.last()), "Write to help@example.com.") }
    }

    @Test
    fun aFormIsSentAndTheStandInHoldsItAndTheSuccessScreenShows() {
        signIn()
        val page = link("belbero://app/pages/contact")
        // The form must be prefilled with the user's email before anything is touched.
        waitFor("the form with Anna's data") { shows(page, "anna.keller@example.com") }
        assertFalse("Send is enabled before the privacy policy is accepted", findText(page, "Send")!!.isEnabled)
        val privacy = byId(page.window.decorView, "form_builder_tac_switch") as android.widget.CompoundButton
        assertTrue("the privacy switch lies under another view", onTop(privacy))
        touch(privacy)
        // The touch must turn the privacy switch on.
        assertTrue("the touch on the privacy switch accepts the policy", privacy.isChecked)
        val send = findText(page, "Send")!!
        assertTrue("Send lies under another view", onTop(send))
        // Send's fill tells its states apart: withdrawn consent disables it, given again enables it.
        fun fill() = (send.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // The enabled fill is kept for comparison: withdrawing consent must change it, and giving
        // it again must restore it exactly.
        val enabledFill = fill()
        touch(privacy)
        assertFalse("Send is disabled without consent", send.isEnabled)
        assertNotEquals("Send looks the same disabled", enabledFill, fill())
        touch(privacy)
        assertEquals(enabledFill, fill())
        touch(send)
        val success = follow(page)
        waitFor("the success screen") { shows(success, "Thank you") && shows(success, "Your form has been sent.") }
        // Exactly one submission must be recorded; its customer object's three fields are
        // compared, in order, with the expected values.
        val sent = server.state().list("formbuilder", "\$submissions").single().asJsonObject["customer"].asJsonObject
        assertEquals(listOf("Anna", "Keller", "anna.keller@example.com"), listOf("first_name", "last_name", "email").map { sent[it].asString })
    }

    @Test
    fun theNewcomerExplainerShowsAfterSigningUp() {
        // The registration is walked through its country, account and start steps before its last
        // screen is followed.
        val register = registerSina()
        click(register, "Switzerland")
        click(register, "Create Account")
        click(register, "Get Started")
        follow(register)
        // After the favourite resorts, the next start of the main screen shows the newcomer explainer.
        link("belbero://app/")
        waitFor("the newcomer explainer") {
            // Any opened activity counts if it has a resumed ExplainerContainerFragment and shows
            // the explainer's text.
            opened.any { screen -> resumed(screen).any { it is ExplainerContainerFragment } && showsPart(screen, "Every lift ride lands in your ski days.") }
        }
    }

    @Test
    fun theStoryListShowsOneListAndOneFilterBarAfterARotation() {
        signIn()
        val list = link("belbero://app/stories")
        waitFor("the story list") { resumed(list).any { it is StoryListFragment } }
        // Device.rotate returns the activity recreated by the rotation. After settling, exactly
        // one list fragment and one filter fragment must be resumed, so the rotation added no
        // duplicates.
        val rotated = Device.rotate(list)
        settle()
        val fragments = resumed(rotated)
        assertEquals(1, fragments.count { it is StoryListFragment })
        assertEquals(1, fragments.count { it is StoryFilterFragment })
    }

    @Test
    fun aStoryShowsItsTitleAndItsSubtitleEachInItsOwnPlace() {
        signIn()
        val story = link("belbero://app/stories/story-powder")
        waitFor("the story") { showsPart(story, "The north slope chairlift opens at 8:30.") }
        // Title and subtitle are each read from their own view by id, so swapped or merged texts
        // fail.
        assertEquals("Powder day on the north slope", (byId(story.window.decorView, "story_title") as TextView).text.toString())
        assertEquals("30 cm of fresh snow", (byId(story.window.decorView, "story_subtitle") as TextView).text.toString())
    }

    @Test
    fun theImageViewerShowsAPageIndicatorForSeveralImages() {
        val main = signIn()
        // Two URLs give two pages, and the pager must then carry exactly one item decoration, the
        // page indicator.
        val viewer = open(ImageViewerActivity.create(main, listOf(server.url() + "/media/peaks.jpg", server.url() + "/media/peaks.jpg"), 0))
        val pager = views(viewer.window.decorView).filterIsInstance<ViewPager2>().single()
        waitFor("both pages") { pager.adapter?.itemCount == 2 }
        assertEquals("the page indicator drawn over the pages", 1, pager.itemDecorationCount)
    }
}
