/*
 * Opens a ski day from the signed-in user's list, then checks its manual lifts, media, sharing and
 * photobook against both the screen and the server state. rides() reads day 5003's manual ride
 * names from the server, and rect() turns a view into its rectangle on the screen for the
 * emptiness and overlap checks. openSkiDay checks the list row's layout before it opens the day,
 * so every test that uses it starts from the detail. Tests that need other data add it in signIn's
 * setup lambda, before the app reads it.
 */
package cc.belbero.skilineuikit

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cc.belbero.android.AppTest
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.PhotoFragment
import cc.belbero.skilineuikit.screens.media.video.VideoFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A ski day's detail from the app's start, signed in as anna: its manual lifts (job 13), its media (job 15), the photobook (job 16). */
class SkiDayTest : AppTest() {
    /**
     * Returns null when the day has no manualRides array, which is why callers compare the result
     * with ?. and == true.
     */
    private fun rides() = server.state().list("belbero", "skiingDays").map { it.asJsonObject }.first { it["id"].asInt == 5003 }
        .getAsJsonArray("manualRides")?.map { it.asJsonObject["name"].asString }

    /**
     * getLocationOnScreen fills x and y; the Rect then adds width and height. For example, x=10
     * and y=40 with a 100×20 view give Rect(10, 40, 110, 60).
     */
    private fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The ski day of 4 January from the ski days list, whose row shows its day, resort, meters and lifts apart. */
    private fun openSkiDay(): Activity {
        val main = signIn()
        scrollTo(main, "3,690 Vm")
        val parts = listOf("tvDay", "tvMonth", "tvSkidayTitle", "tvVerticalMeters", "tvDownhillDist", "tvLiftRides").map { rect(byId(row(main, "3,690 Vm"), it)) }
        // Every part must be non-empty, and no two parts may intersect. drop(i + 1) checks each
        // pair once, so six parts give 15 pairs.
        parts.forEachIndexed { i, a -> assertFalse("row part $i empty", a.isEmpty); parts.drop(i + 1).forEach { b -> assertFalse("row parts overlap: $a $b", Rect.intersects(a, b)) } }
        return openFrom(main, "3,690 Vm")
    }

    @Test
    fun aSkiDayAddsTwoChosenLiftsAndRemovesOne() {
        val day = openSkiDay()
        for (lift in listOf("Skilift Wiesli", "Sesselbahn Nordhang")) {
            // The day's list may still move the row out of its laid-out part (rows arriving above it, the ride just added):
            // scrolled to and tapped again until the sheet shows
            waitFor("the lift sheet", 60000) { resumed(day).any { it is DialogFragment } || false.also { scrollTo(day, "Add missing lift"); click(day, "Add missing lift") } }
            // single fails unless exactly one dialog is resumed.
            val dialog = (resumed(day).single { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
            // The rows whose check mark shows: the first lift, preselected, then the one tapped
            fun chosen() = views(dialog).filter { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == "ivSelected" }
                .map { views(it.parent as View).filterIsInstance<TextView>().single().text.toString() }
            // The sheet preselects the first lift every time it opens, so both rounds start from
            // the same tick.
            waitFor("the first lift marked chosen") { chosen() == listOf("Gondelbahn Alpenblick") }
            // The sheet's buttons take the app's colour (its theme's colorPrimary), not the library's purple
            val primary = TypedValue().also { day.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }.data
            for (text in listOf("Add lift", "Cancel")) views(dialog).single { it is Button && it.text == text }.let { b ->
                assertEquals("$text's fill", Integer.toHexString(primary), Integer.toHexString(b.backgroundTintList!!.getColorForState(b.drawableState, 0)))
            }
            clickIn(dialog, lift)
            // Tapping moves the tick rather than adding one, so exactly one lift stays chosen.
            waitFor("$lift marked chosen") { chosen() == listOf(lift) }
            clickIn(dialog, "Add lift")
            waitFor("$lift added") { rides()?.contains(lift) == true }
        }
        // The rides are kept in the order they were added.
        assertEquals(listOf("Skilift Wiesli", "Sesselbahn Nordhang"), rides())
        scrollTo(day, "Skilift Wiesli")
        // Touching the remove icon asks for confirmation, which the Yes below answers.
        touch(byId(row(day, "Skilift Wiesli"), "ivIcon").also { assertFalse("the remove icon shows", rect(it).isEmpty) })
        click(day, "Yes")
        waitFor("the ride removed") { rides() == listOf("Sesselbahn Nordhang") }
    }

    @Test
    fun aDayOfNearlyTenMilesDownhillReadsTenMilesInTheList() {
        // One ride on a lift of 11,460 m: the stand-in's 16,044 m downhill (1.4 times the length) are 9.97 mi
        val main = signIn { s ->
            s.state().list("belbero", "resorts")[0].asJsonObject.getAsJsonArray("lifts").add(JsonParser.parseString(
                """{"id": 4, "name": "Pendelbahn Gipfel", "bottom": 1500, "top": 2480, "length": 11460, "minutes": 12}"""))
            // One run on the new lift 4. Its row shows 980 Vm, the lift's top minus bottom (2480 −
            // 1500), which is how the row is found below.
            s.state().list("belbero", "skiingDays").add(JsonParser.parseString(
                """{"id": 5010, "ticketId": 3001, "date": "2025-03-15", "belberoCode": "ALB5010", "runs": [[4, "09:00"]]}"""))
        }
        scrollTo(main, "980 Vm")
        // The list shows whole miles without a decimal, so 9.97 reads "10mi".
        assertEquals("10mi", (byId(row(main, "980 Vm"), "tvDownhillDist") as TextView).text.toString())
    }

    @Test
    fun aPhotoAndTheSkiMovieOfTheDayOpenInTheMediaScreen() {
        val day = openSkiDay()
        val photo = openFrom(day, "Photopoint Gipfel")
        waitFor("the photo in the media screen") { photo is MediaActivity && resumed(photo).any { it is PhotoFragment } }
        // The photo view must be laid out with a height even before its image arrives.
        assertTrue("the photo view has its size", byId(photo.window.decorView, "photoView").height > 0)
        waitFor("the stand-in's photo in the photo view") { (byId(photo.window.decorView, "photoView") as android.widget.ImageView).drawable != null }
        photo.finish()
        val movie = openFrom(day, "Carving Nordhang")
        waitFor("the ski movie's video in the media screen") { movie is MediaActivity && resumed(movie).any { it is VideoFragment } }
        // its video shares (downloaded from the https side, as the app fetches media)
        touch(byId(movie.window.decorView, "btnShare"))
        waitFor("the video's share sheet") { follow(movie, 50); outside.any { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type?.startsWith("video") == true } }
    }

    @Test
    fun theDaysButtonsOpenItsResortsBestDaysAndTheScoreboardThatItsResortNarrows() {
        val main = signIn()
        // the day's buttons come from the rankings the sync stores last
        waitFor("the sync done", 60000) { androidx.work.WorkManager.getInstance(main).getWorkInfosForUniqueWork("cc.belbero.skilinekit.sync.unique_work").get()
            .let { w -> w.isNotEmpty() && w.all { it.state.isFinished } } }
        val day = openFrom(main, "3,690 Vm")
        val top100 = openFrom(day, "Best day at resort \u2192")
        waitFor("the best days at Alpenblick") { listOf("anna", "marco", "3,690 m", "3,070 m").all { shows(top100, it) } }
        top100.finish()
        val scoreboard = openFrom(day, "Scoreboard \u2192")
        waitFor("everyone's vertical meters") { listOf("anna", "marco", "lena").all { shows(scoreboard, it) } }
        click(scoreboard, "Ski Resort")
        waitFor("the resort sheet") { shows(scoreboard, "Alpenblick") }
        click(scoreboard, "Alpenblick")
        click(scoreboard, "Done")
        // Narrowing to the resort must keep one entry and drop one whose day falls outside the
        // chosen ranking.
        waitFor("the 2025 Top 100 of Alpenblick, without lena's December day") { shows(scoreboard, "marco") && !shows(scoreboard, "lena") }
    }

    @Test
    fun todaysSkiDayShowsItsRidesInTheTodayTab() {
        // The date is taken in the Europe/Zurich zone, so the added day is today there even when
        // the machine's default zone is already on another date.
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Europe/Zurich")).toString()
        val main = signIn { it.state().list("belbero", "skiingDays").add(JsonParser.parseString(
            """{"id": 5009, "ticketId": 3001, "date": "$today", "belberoCode": "ALB5009", "runs": [[1, "09:10"], [2, "09:45"]]}""")) }
        click(main, "Today")
        // runCatching covers rvContent not existing yet: getOrNull gives null, and == true turns
        // that into false.
        waitFor("today's rides in the Today list") { runCatching { views(byId(main.window.decorView, "rvContent")) }.getOrNull()
            ?.any { it is android.widget.TextView && it.isShown && it.height > 0 && it.text.toString() == "Sesselbahn Nordhang" } == true }
        // The motto and the add row start their text where a ride's name starts, clear of the circle and plus drawn left of it
        fun textStart(text: String) = findText(main, text)!!.let { rect(it).left + it.totalPaddingLeft }
        for (text in listOf("Enjoy every run today!", "Add missing lift")) {
            scrollTo(main, text)
            assertTrue("'$text' starts under its row's icon", textStart(text) >= textStart("Sesselbahn Nordhang"))
        }
    }

    @Test
    fun aPhotoTheServerNoLongerHasShowsAnErrorInsteadOfThePhoto() {
        val day = openSkiDay()
        scrollTo(day, "Photopoint Nordhang")
        // Removing the media after scrolling but before opening it keeps its entry in the day's
        // list while the server no longer has it.
        server.state().list("belbero", "media").removeAll { (it as JsonObject)["id"].asString == "m-6002" }
        val media = openFrom(day, "Photopoint Nordhang")
        waitFor("the error in the media screen") { shows(media, "Unexpected error") }
        // Comparing with an empty list makes a failure print any PhotoFragment that was found.
        assertEquals(listOf<Any>(), resumed(media).filter { it is PhotoFragment })
    }

    @Test
    fun aSkiDaysShareOpensTheChooserWithItsPictureAndItsLink() {
        val day = openSkiDay()
        touch(byId(day.window.decorView, "item_share"))
        waitFor("the share chooser") { follow(day, 50); outside.any { it.action == Intent.ACTION_CHOOSER } }
        // single requires exactly one chooser among the intents that were sent out.
        val send = outside.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/skiing_day/ALB5003"))
        // decodeStream returns null when the stream is not an image, so a non-null result shows
        // the shared Uri opens as a picture.
        assertTrue("the day's picture", BitmapFactory.decodeStream(day.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)) != null)
    }

    @Test
    fun thePhotobookOfTheSeasonRendersItsVideoAndSharesIt() {
        val photobook = openFrom(signIn(), "Reflect on the memories from this ski day")
        // byId throws until the share item exists, so the wait ends once the menu is built.
        waitFor("the share menu") { runCatching { byId(photobook.window.decorView, "item_share") }.isSuccess }
        // the page its web view loads is served (Robolectric's web view fetches nothing: fetched here as it would)
        val web = views(photobook.window.decorView).first { it is WebView } as WebView
        waitFor("the photobook page loading") { shadowOf(web).lastLoadedUrl != null }
        // The page is fetched over HTTP here because the shadow WebView does not load it.
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.bufferedReader().readText().contains("Photobook of Anna Keller"))
        val share = byId(photobook.window.decorView, "item_share")
        // The item's bottom edge must lie within the decor view's height.
        assertTrue("the share item on the screen", share.height > 0 && IntArray(2).also { share.getLocationOnScreen(it) }[1] + share.height <= photobook.window.decorView.height)
        touch(share)
        // the sheet's two entries are rows a finger hits: 48 dp high at least, their text off the edge, a touch shown
        waitFor("the share sheet") { shows(photobook, "Share link") }
        for (entry in listOf("Share link", "Share video")) findText(photobook, entry)!!.let {
            // 48 dp is converted with the screen density; at density 2 that is 96 px.
            assertTrue("'$entry' is a row", it.height >= 48 * it.resources.displayMetrics.density && it.totalPaddingLeft > 0 && it.background != null)
        }
        click(photobook, "Share video")
        waitFor("the rendered video shared") {
            follow(photobook, 50)
            outside.any { it.action == Intent.ACTION_SEND && it.getStringExtra(Intent.EXTRA_TEXT)?.endsWith(".mp4") == true }
        }
        // single fails unless exactly one render was requested.
        val render = server.state().list("belbero", "\$renders").single().asJsonObject
        assertEquals("smc-anna-2425", render["smc"].asString)
        // A progress of 1.0 with zero tolerance means the render is complete.
        assertEquals(1.0, render["progress"].asDouble, 0.0)
    }
}
