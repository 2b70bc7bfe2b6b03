package com.meltero.ada.destinationcheckout

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spanned
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.belbero.android.AppTest
import ch.datatrans.payment.api.TransactionRegistry
import ch.datatrans.payment.api.TransactionSuccess
import com.google.gson.JsonObject
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerActivity
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.MonthView
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Anna's wallet, buying ski passes, the checkout and the web shop (jobs 26 to 30), from the app's start. */
class ShopTest : AppTest() {
    /** The ski pass order of [duration] at Alpenblick with Anna as the first ticket's holder. */
    private fun orderForAnna(duration: String): Activity {
        val order = link("belbero://app/tickets/skipass?region=alpenblick&duration=$duration")
        click(order, "Ticket Holder")
        val holders = follow(order)
        click(holders, "Anna Keller")
        back(order, holders)
        return order
    }

    private fun cart() = server.state().file("shop").getAsJsonObject("\$carts")?.getAsJsonObject("1001")

    private fun inCart() = cart()?.getAsJsonArray("items")?.map { it.asJsonObject["name"].asString }

    /** Where [view] lies on the screen. */
    private fun bounds(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun theWalletShowsTheSeasonCardWithItsDatesAndItsDetail() {
        val wallet = openFrom(signIn(), "Wallet")
        waitFor("the season card from 7 December") { shows(wallet, "SAISONKARTE ALPENBLICK – ERWACHSENE") && shows(wallet, "07.12.2024") }
        assertFalse(shows(wallet, "You have no tickets or guest cards"))
        val avatar = byId(wallet.window.decorView, "user_icon_view")
        assertFalse("Anna's avatar lies over her name", Rect.intersects(bounds(avatar), bounds(findText(wallet, "Anna")!!)))
        // the season card and the 3-day pass (below the upcoming day trip) are valid from their first day, their durations in words
        for (duration in listOf("1 season", "3 days")) {
            scrollTo(wallet, duration)
            assertTrue("$duration valid from its first day", views(row(wallet, duration)).any { it is TextView && it.isShown && it.text == "Valid From" })
        }
        val detail = openFrom(wallet, "SAISONKARTE ALPENBLICK – ERWACHSENE")
        waitFor("the ticket info and its barcode") { shows(detail, "Order Number") && shows(detail, "0116147001223344556") && shows(detail, "Show Fullscreen") }
        assertEquals("buttons without a label", emptyList<View>(), views(detail.window.decorView).filter { it is Button && it.isShown && it.text.isNullOrBlank() })
        detail.finish()
        // The 3-day pass has expired: its detail says so, drawn at half strength (on white at most about 4:1).
        val expired = openFrom(wallet, "3-TAGESKARTE ALPENBLICK – ERWACHSENE")
        waitFor("the expired pass's detail") { shows(expired, "0116147001334455667") && shows(expired, "Expired") }
        assertTrue("Expired reads", legibility(findText(expired, "Expired")!!) >= 3.0)
    }

    /** The 3-day pass's Add to Belbero offers the resort's terms and refuses until they are accepted; the stand-in holds the signature. */
    @Test
    fun aPassIsAddedToBelberoOnceItsTermsAreAccepted() {
        val pass = openFrom(openFrom(signIn(), "Wallet"), "3-TAGESKARTE ALPENBLICK – ERWACHSENE")
        val terms = "Accept Belbero terms for Nutzungsbedingungen Alpenblick (Required). See details"
        fun signed() = server.state().user("1001")!!.getAsJsonArray("\$signedContracts").map { it.asString }
        click(pass, "Add to Belbero")
        waitFor("why, under the terms") { views(row(pass, terms)).any { it.isShown && (it as? TextView)?.text.toString() == "Please accept the terms and conditions." } }
        assertFalse("added before the terms are accepted", "terms-11" in signed())
        // its switch shows on; accepting is switching it off and on (the row is bound anew after each)
        repeat(2) { touch(views(row(pass, terms)).first { it is android.widget.CompoundButton }) }
        click(pass, "Add to Belbero")
        waitFor("the terms signed and the pass added") { "terms-11" in signed() && server.state().list("belbero", "tickets").any { "3344 5566" in it.toString() } }
    }

    /** The 3-day pass is added too when, beside accepting the required terms, the optional Fotopoints contract is switched off and on. */
    @Test
    fun aPassIsAddedToBelberoWithItsOptionalContractSwitchedOffAndOn() {
        val pass = openFrom(openFrom(signIn(), "Wallet"), "3-TAGESKARTE ALPENBLICK – ERWACHSENE")
        val contracts = listOf("Nutzungsbedingungen Alpenblick (Required)", "Fotopoints Alpenblick (Optional)").map { "Accept Belbero terms for $it. See details" }
        waitFor("both contracts") { contracts.all { findText(pass, it) != null } }
        contracts.forEach { c -> repeat(2) { touch(views(row(pass, c)).first { it is android.widget.CompoundButton }) } }
        click(pass, "Add to Belbero")
        waitFor("the pass added") { server.state().list("belbero", "tickets").any { "3344 5566" in it.toString() } }
    }

    /** marco's scanned parking ticket owes a day's parking: Amount Overdue and a Check Now that reads; checked, Pay Now puts the balance into his cart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun aParkingTicketsBalanceIsCheckedAndPaid() {
        val wallet = openFrom(signIn("marco", "Carving-7"), "Wallet")
        click(wallet, "Enter ticket manually")
        click(wallet, "Parking Ticket")
        val scanner = follow(wallet)
        scanner.setResult(Activity.RESULT_OK, Intent().putExtra(BarcodeScannerActivity.EXTRA_BARCODE, "4711-0815"))
        scanner.finish()
        back(wallet, scanner)
        val ticket = follow(wallet)
        waitFor("the balance due") { shows(ticket, "Amount Overdue") }
        assertTrue("Check Now reads", legibility(findText(ticket, "Check Now")!!) >= 3.0)
        click(ticket, "Check Now")
        settle(2000) // the order fetched again: the balance stands, so the button now pays it
        click(ticket, "Check Now")
        waitFor("the balance in his cart") { server.state().file("shop").getAsJsonObject("\$carts")?.get("1003")?.toString()?.contains("\"value\":15.0") == true }
    }

    @Test
    fun marcosEmptyWalletTabOpensTheTicketEntryFromItsButton() {
        val wallet = openFrom(signIn("marco", "Carving-7"), "Wallet")
        waitFor("the empty wallet's button") { shows(wallet, "Enter ticket manually") }
        click(wallet, "Enter ticket manually")
        waitFor("the ticket entry in the wallet tab") { resumed(wallet).any { it.javaClass.simpleName == "PhysicalProductFragment" } }
        (wallet as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the empty wallet again after Back") { shows(wallet, "Enter ticket manually") }
        assertFalse("Back stays in the app", wallet.isFinishing)
    }

    /** marco's ticket entry: the parking card opens the scanner; the number it reads (the camera's part, its result) opens his parking ticket. */
    @Test
    fun marcosParkingCardOpensTheScannerAndTheNumberItReadsOpensHisParkingTicket() {
        val wallet = openFrom(signIn("marco", "Carving-7"), "Wallet")
        click(wallet, "Enter ticket manually")
        click(wallet, "Parking Ticket")
        val scanner = follow(wallet)
        assertTrue(scanner is BarcodeScannerActivity)
        scanner.setResult(Activity.RESULT_OK, Intent().putExtra(BarcodeScannerActivity.EXTRA_BARCODE, "4711-0815"))
        scanner.finish()
        back(wallet, scanner)
        val ticket = follow(wallet)
        waitFor("the parking ticket 4711-0815") { shows(ticket, "4711-0815") && shows(ticket, "Parkhaus Talstation") }
    }

    /** The order's date set to tomorrow in its date picker. */
    private fun tomorrow(order: Activity) {
        click(order, "Date")
        waitFor("the date picker") { dayCell(order, 1) != null || windows(order).size > 1 }
        if (dayCell(order, 1) == null) views(windows(order).last()).filterIsInstance<RecyclerView>().first { it.isShown }.run { scrollBy(0, height / 2) }
        touch(dayCell(order, 1)!!)
        click(order, "Confirm Date")
    }

    /** The date picker's cell, in a window of [activity], of the day [offset] days ahead, its month on the screen. */
    private fun dayCell(activity: Activity, offset: Int): CalendarCellView? {
        val day = Calendar.getInstance().apply { add(Calendar.DATE, offset) }
        val month = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.time)
        return windows(activity).flatMap { views(it) }.filterIsInstance<MonthView>().firstOrNull { m -> m.getGlobalVisibleRect(Rect()) && views(m).filterIsInstance<TextView>().take(2).joinToString(" ") { it.text } == month }
            ?.let { m -> views(m).filterIsInstance<CalendarCellView>().first { it.isCurrentMonth && it.dayOfMonthTextView.text.toString() == "${day.get(Calendar.DAY_OF_MONTH)}" } }
    }

    @Test
    fun theDebugShopListsTheSeedsStationsAndOrdersItsEvent() {
        signIn()
        // a day pass in Anna's cart, beside which the event is bought
        val order = orderForAnna("d1")
        click(order, "Buy Now")
        follow(order)
        val settings = debugMenu()
        click(settings, "Shop")
        val stations = openFrom(settings, "Station picker")
        waitFor("the seed's stations") { listOf("Alpenblick Talstation", "Alpenblick Mittelstation", "Alpenblick Gipfel").all { shows(stations, it) } }
        stations.finish()
        click(settings, "Ticket order embedded")
        waitFor("the event's order at its evening slot") { shows(settings, "Fondueabend auf dem Gipfel") && shows(settings, "18:30") && shows(settings, "CHF69.00") }
        assertTrue("the event's title lies on the screen", findText(settings, "Fondueabend auf dem Gipfel")!!.getGlobalVisibleRect(Rect()))
        assertFalse(shows(settings, "Ticket not found"))
        click(settings, "Buy Now")
        val checkout = follow(settings)
        waitFor("the event beside the day pass") { shows(checkout, "Fondueabend auf dem Gipfel") && shows(checkout, "CHF69.00") && shows(checkout, "Tageskarte Alpenblick – Erwachsene") }
        scrollTo(checkout, "CHF131.00")
        assertEquals(listOf("Tageskarte Alpenblick – Erwachsene", "Fondueabend auf dem Gipfel"), inCart())
    }

    @Test
    fun threeDayPassesForAnnaAndLenaArePricedAndPutInTheCart() {
        signIn()
        val order = orderForAnna("d3")
        waitFor("Anna's adult pass with pickup") { shows(order, "Erwachsene") && shows(order, "Pickup") && shows(order, "168.00") }
        assertFalse("the price lies over its label", Rect.intersects(bounds(findText(order, "Price")!!), bounds(findText(order, "168.00")!!)))
        // A swipe brings the tickets' last page, Add Another Ticket, into sight; a touch on it
        val tickets = generateSequence(findText(order, "Add Another Ticket") as View?) { it.parent as? View }.filterIsInstance<ViewPager2>().first()
        tickets.currentItem = tickets.adapter!!.itemCount - 1
        click(order, "Add Another Ticket")
        val holders = follow(order)
        click(holders, "Lena")
        val lena = follow(holders)
        type(lena, "Last Name*", "Keller")
        click(lena, "Save information")
        back(holders, lena)
        waitFor("Lena with her last name") { shows(holders, "Lena Keller") }
        click(holders, "Select")
        back(order, holders)
        waitFor("Lena's child pass in front") { shows(order, "Kinder") && shows(order, "84.00") && tickets.currentItem == 1 && tickets.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        // each ticket's price row (its label and price) apart from its neighbours'
        val rows = views(order.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Price" }.map { it.parent as View }
        assertFalse("a ticket's price lies over its neighbour's", rows.any { a -> rows.any { b -> a !== b && Rect.intersects(bounds(a), bounds(b)) } })
        click(order, "Buy (2x) Now")
        val checkout = follow(order)
        waitFor("both passes in the checkout") { shows(checkout, "3-Tageskarte Alpenblick – Kinder") }
        assertEquals(listOf("3-Tageskarte Alpenblick – Erwachsene", "3-Tageskarte Alpenblick – Kinder"), inCart())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun buyNowWithoutATicketHolderMarksItMissingAndTheMarkReads() {
        signIn()
        val order = link("belbero://app/tickets/skipass?region=alpenblick&duration=d1")
        click(order, "Buy Now")
        waitFor("the missing holder marked") { shows(order, "Ticket Holder is missing") }
        // the row keeps its own fill inside the red mark, the message reads on the red
        for (text in listOf("Ticket Holder", "Ticket Holder is missing")) assertTrue("'$text' reads", legibility(findText(order, text)!!) >= 4.5)
    }

    @Test
    fun theCheckoutRefusesAnUnknownCouponTakesAKnownOneKeepsTheCartWhenUnpaidAndAsksForARatingWhenPaid() {
        signIn()
        // the debug menu's switch: a paid test-mode payment is reported to the shop by the app itself
        DestinationCheckoutEnvironment.current.debugSettingsStore.setBypassDatatransClearingInTestMode(true)
        val order = orderForAnna("d1")
        // Buy Now is a button: its title reads on its fill, and its fill while an order loads (disabled) is another one
        val buy = byId(order.window.decorView, "ticket_layout_button_buy").background as StateListDrawable
        val title = findText(order, "Buy Now")!!
        val looks = listOf(android.R.attr.state_enabled, -android.R.attr.state_enabled).map { state ->
            val fill = (buy.getStateDrawable(buy.findStateDrawableIndex(intArrayOf(state))) as GradientDrawable).color!!.defaultColor
            assertTrue(ColorUtils.calculateContrast(title.textColors.getColorForState(intArrayOf(state), 0), fill) >= 4.5)
            fill
        }
        assertNotEquals(looks[0], looks[1])
        click(order, "Buy Now")
        val checkout = follow(order)
        waitFor("Anna's billing address") { texts(checkout).any { it.startsWith("Anna Keller\nDorfstrasse 1") } }
        assertTrue("the VAT line says what it is", shows(checkout, "Total includes CHF4.65 VAT"))
        click(checkout, "Add coupon or discount code")
        type(checkout, "Coupon Code", "SUMMER99")
        click(checkout, "Apply Coupon")
        waitFor("the unknown code refused") { shows(checkout, "Entered code could not be redeemed") }
        type(checkout, "Coupon Code", "WINTER10")
        click(checkout, "Apply Coupon")
        // its note may have gone again by the time the cart's new total has come back
        waitFor("the code taken") { shows(checkout, "Code added successfully") || shows(checkout, "CHF55.80") }
        waitFor("10 % off the day pass") { shows(checkout, "CHF6.20") && shows(checkout, "CHF55.80") }

        click(checkout, "Pay with a new credit card")
        touch(byId(checkout.window.decorView, "switch_accepted"))
        waitFor("the code's note gone from over Pay Now") { !shows(checkout, "Code added successfully") }
        click(checkout, texts(checkout).first { it.startsWith("Pay Now") })
        waitFor("the unpaid payment taken back") {
            server.state().file("datatrans")["status"]?.asString == "canceled" && cart()?.get("state")?.asString == "pending"
        }
        assertEquals(listOf("Tageskarte Alpenblick – Erwachsene"), inCart())
        assertEquals(listOf("7004", "7002", "7001", "7003"), server.state().list("shop", "orders").map { (it as JsonObject)["orderId"].asString })
        waitFor("the summary again") { shows(checkout, "Tageskarte Alpenblick – Erwachsene") && shows(checkout, "CHF55.80") }

        // paid, by the test's own calls: the order is made, and the rating dialog follows the checkout
        server.state().file("datatrans").addProperty("status", "settled")
        TransactionRegistry.setNextOutcome(TransactionSuccess("tx-paid"))
        click(checkout, texts(checkout).first { it.startsWith("Pay Now") })
        waitFor("the rating dialog") { shows(checkout, "Thank you for using Belbero. Do you enjoy using our app?") }
        assertEquals(5, server.state().list("shop", "orders").size())
    }

    /** The checkout's only item deleted (a long press, the bar's delete): the app says so. */
    @Test
    fun anEmptiedCartShowsNoOrderItems() {
        signIn()
        val checkout = orderForAnna("d1").let { click(it, "Buy Now"); follow(it) }
        waitFor("the day pass in the checkout") { shows(checkout, "Tageskarte Alpenblick – Erwachsene") }
        row(checkout, "Tageskarte Alpenblick – Erwachsene").performLongClick()
        waitFor("the bar's delete") { runCatching { byId(checkout.window.decorView, "menu_item_delete") }.isSuccess }
        touch(byId(checkout.window.decorView, "menu_item_delete"))
        waitFor("No order items") { shows(checkout, "No order items") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun theShopPageOpensTheWebShopsAccommodationSkiRentalCoursesAndPackageTravel() {
        val main = signIn()
        click(main, "More")
        click(main, "Shop")
        val page = follow(main)
        val buy = "Buy online: ski passes, accommodation, ski rental."
        val book = "Book online: ski school courses, package travel."
        for ((sentence, link, item) in listOf(Triple(buy, "accommodation", "Hotel Alpenhof: CHF 180.00 per night for 2 adults"), Triple(buy, "ski rental", "Ski-Set Kinder: CHF 25.00"),
                Triple(book, "ski school courses", "Kinderskischule, 5 Halbtage: CHF 210.00"), Triple(book, "package travel", "Skiwoche Alpenblick: 7 Nächte im Hotel Alpenhof mit 6-Tage-Skipass: CHF 1490.00 per person"))) {
            waitFor("the link '$link'") { findText(page, sentence) != null }
            val text = findText(page, sentence)!!
            val spans = (text.text as Spanned).let { s -> s.getSpans(0, s.length, URLSpan::class.java).filter { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() == link } }
            spans.single().onClick(text)
            val shop = follow(page)
            val web = views(shop.window.decorView).filterIsInstance<WebView>().single()
            waitFor("the web shop's $link page") { shadowOf(web).lastLoadedUrl != null }
            val url = shadowOf(web).lastLoadedUrl
            assertEquals("frontend=session-1001", CookieManager.getInstance().getCookie(url))
            assertTrue(URL(url).readText().contains(item))
            assertFalse(shows(shop, "An unknown error occurred, please Contact the support"))
            assertTrue("the back arrow shows on the bar", legibility(backArrow(shop)) >= 3.0)
            shop.finish()
        }
    }

    @Test
    fun theSkiRentalsConditionsPdfIsQueuedForDownloadWithTheStoragePermission() {
        val main = signIn()
        click(main, "More")
        click(main, "Shop")
        val page = follow(main)
        waitFor("the link 'ski rental'") { findText(page, "Buy online: ski passes, accommodation, ski rental.") != null }
        val text = findText(page, "Buy online: ski passes, accommodation, ski rental.")!!
        (text.text as Spanned).let { s -> s.getSpans(0, s.length, URLSpan::class.java).single { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() == "ski rental" } }.onClick(text)
        val web = views(follow(page).window.decorView).filterIsInstance<WebView>().single()
        waitFor("the ski rental's page") { shadowOf(web).lastLoadedUrl != null }
        val pdf = URL(Regex("<a href=\"([^\"]+\\.pdf)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1])
        val file = pdf.openConnection()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The WebView hands the link's attachment to its download listener
        shadowOf(web).downloadListener.onDownloadStart(pdf.toString(), web.settings.userAgentString, file.getHeaderField("Content-Disposition"), file.contentType, file.contentLengthLong)
        val queued = shadowOf(shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(pdf.toString() to "sport-keller-verleih-conditions.pdf", queued.uri.toString() to queued.title)
    }

    @Test
    fun theOrdersDatePickerIsTheAppsBlueOpensOnTodayReadableOnItsCircleAndTakesALaterDay() {
        signIn()
        val order = orderForAnna("d1&cutoffTime=24:00") // sold for today until midnight: today is preselected at any hour
        click(order, "Start Date")
        fun done() = windows(order).drop(1).flatMap { views(it) }.firstOrNull { it is Button && it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == "calendar_picker_button_done" } as Button?
        waitFor("the date picker") { done() != null }
        // its button, once a valid choice enables it, takes the app's colour (the app theme's colorPrimary), not the library's purple
        val primary = TypedValue().also { order.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }.data
        val tint = done()!!.backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0)
        assertEquals("the date picker button's fill", Integer.toHexString(primary), Integer.toHexString(tint))
        // it opens on the preselected day's month (today's), today's number white on its circle; a later day touched, then Done, is the order's day, priced
        fun list() = dayCell(order, 0)?.let { generateSequence(it as View) { v -> v.parent as? View }.filterIsInstance<RecyclerView>().first() }
        waitFor("today's month on the screen, the list at rest") { list()?.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        waitFor("today's price fetched: its day selectable") { dayCell(order, 0)!!.dayOfMonthTextView.isEnabled }
        val today = dayCell(order, 0)!!
        assertTrue("today preselected, on its circle", today.isSelected && today.dayOfMonthTextView.background != null)
        assertEquals("today's number on its circle", Integer.toHexString(Color.WHITE), Integer.toHexString(today.dayOfMonthTextView.currentTextColor))
        list()!!.run { scrollBy(0, height / 2) } // as a swipe up: the month after shows too (the day after tomorrow may lie in it)
        settle() // its days, fetched, bound anew
        touch(dayCell(order, 2)!!)
        touch(done()!!)
        val later = SimpleDateFormat("d MMM, yyyy").format(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time)
        waitFor("the order on $later at 62.00") { done() == null && shows(order, later) && shows(order, "62.00") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: the band is checked
    fun theStayPickerShowsTheBandFromArrivalToDeparture() {
        signIn()
        // the link the shop page shows as "accommodation"
        val shop = link("belbero://app/tickets/accommodation/alpenhof?adults=2")
        waitFor("the stay picker") { dayCell(shop, 3) != null }
        touch(dayCell(shop, 3)!!)
        touch(dayCell(shop, 5)!!)
        waitFor("arrival and departure chosen") { dayCell(shop, 5)!!.isSelected }
        // each day of the stay on the band, its number readable on it
        val band = ContextCompat.getColor(shop, R.color.primaryLightFill)
        for (cell in (3..5).map { dayCell(shop, it)!! }) assertTrue("the band and a readable number on ${cell.dayOfMonthTextView.text}", band in drawn(cell) && legibility(cell.dayOfMonthTextView) >= 4.5)
    }

    @Test
    fun parkingFromItsLinkForTwoDaysWithAPlateIsPutInTheCartAtTheSeedsPrice() {
        signIn()
        val order = link("belbero://app/tickets/parking?location=p-talstation")
        click(order, "Buy Now")
        waitFor("the missing duration marked") { shows(order, "Duration is missing") }
        click(order, "Duration")
        waitFor("the range picker") { dayCell(order, 2) != null }
        touch(dayCell(order, 1)!!)
        touch(dayCell(order, 2)!!)
        click(order, "Confirm travel days")
        click(order, "Ticket Holder")
        val holders = follow(order)
        click(holders, "Anna Keller")
        back(order, holders)
        click(order, "License Plate")
        waitFor("the plate sheet") { shows(order, "Confirm License Plate") }
        (windows(order).drop(1).flatMap { views(it) }.first { it is EditText && it.isShown } as EditText).setText("BE123456")
        click(order, "Confirm License Plate")
        click(order, "Buy Now")
        follow(order)
        waitFor("two days' parking in the cart") { inCart() == listOf("Parkhaus Talstation – Tagesparkplatz") }
        assertEquals(30.0, cart()!!.getAsJsonObject("costs").getAsJsonObject("total")["value"].asDouble, 0.001)
    }

    /** Picks [choice] for the order's row [row] on the screen it opens, confirmed by [confirm]. */
    private fun pickOn(order: Activity, row: String, choice: String, confirm: String) {
        click(order, row)
        val picker = follow(order)
        click(picker, choice)
        if (confirm.isNotEmpty()) click(picker, confirm)
        back(order, picker)
    }

    /** Signed in, the order of the shop page's link [uri], bought before it is complete: it marks [missing]. */
    private fun refused(uri: String, missing: String): Activity {
        signIn()
        val order = link(uri)
        click(order, "Buy Now")
        waitFor("'$missing' marked") { shows(order, missing) }
        return order
    }

    /** Buys [order]: the checkout shows its [price], the stand-in's cart holds [item]. */
    private fun bought(order: Activity, price: String, item: String) {
        click(order, "Buy Now")
        waitFor("$item at $price in the checkout") { shows(follow(order), price) }
        assertEquals(listOf(item), inCart())
    }

    /** The season pass: refused without its holder, then Anna with her keycard: priced (the card beside its row's label), and put in the cart at its price. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a screen draws it: the card's width is checked
    fun theSeasonPassTakesAKeycardAndIsPutInTheCartAtItsPrice() {
        val order = refused("belbero://app/tickets/skipass?region=alpenblick&duration=s1", "Ticket Holder is missing")
        click(order, "Ticket Holder")
        val holders = follow(order)
        click(holders, "Anna Keller")
        back(order, holders)
        val cards = openFrom(order, "Acquisition")
        click(cards, "Keycard")
        type(cards, "01-0000 0000 0000 0000 0000-0", "01-1614 7001 2233 4455 0000-1")
        cards.window.decorView.requestLayout()
        click(cards, "Add KeyCard")
        back(order, cards)
        waitFor("the season pass's price") { shows(order, "890.00") }
        assertTrue("the card lies over its row's label", bounds(findText(order, "Keycard (01-1614 7001 2233 4455 0000-1)")!!).left >= bounds(findText(order, "Acquisition")!!).right)
        bought(order, "CHF890.00", "Saisonkarte Alpenblick – Erwachsene")
    }

    /** The freeride item's extended page: its bar reads the item's name, its ticket information its title and Show More (the details), no empty balance. */
    @Test
    fun theFreerideItemsPageIsTitledWithItsName() {
        val page = openFrom(openFrom(signIn(), "Wallet"), "70028101")
        waitFor("the bar titled with the item") { (page as AppCompatActivity).supportActionBar?.run { isShowing && title == "Freeride-Tag mit Bergführer" } == true }
        waitFor("the ticket information's title") { shows(page, "Ticket Information") }
        assertTrue("an empty balance shows", runCatching { byId(page.window.decorView, "parking_balance_view") }.isFailure)
        click(page, "Show More")
        waitFor("the ticket's details") { shows(page, "Order Number") }
    }

    /** Anna's priority boarding to the Jungfraujoch (a day trip of two seat reservations): Edit Booking, the V Bahn's 10:00 up, stored at the stand-in. */
    @Test
    fun aPriorityBoardingsEditBookingStoresTheNewRun() {
        val edit = openFrom(openFrom(openFrom(signIn(), "Wallet"), "70048301"), "Edit Booking")
        pickOn(edit, "Outward Run Time", "10:00 - 10:25", "")
        click(edit, "Change Booking")
        waitFor("the outward seat on the 10:00 run") { server.state().list("shop", "orders").toString().contains("\"outwardDepartureDate\":\"2031-01-18T10:00:00+01:00\"") }
    }

    /** A choice in the order's selection dialog: [row], then [choice]. */
    private fun select(order: Activity, row: String, choice: String) {
        click(order, row)
        click(order, choice)
        click(order, "Confirm Selection")
    }

    /** The shop page's "mountain railway": to the summit by the middle station, Anna as an adult, 34.00 in the cart. */
    @Test
    fun theMountainRailwayTakesAStationARouteAndAReductionAndIsPutInTheCart() {
        val order = refused("belbero://app/tickets/mountainrailway/bergbahn-alpenblick?class=second", "To Station is missing")
        pickOn(order, "To Station", "Alpenblick Gipfel", "Confirm Selection")
        val routes = follow(order) // two routes lead to the summit: the second by the middle station
        waitFor("the route by the middle station") { shows(routes, "Via über Alpenblick Mittelstation") }
        touch(views(routes.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "CHOOSE" }[1])
        back(order, routes)
        pickOn(order, "Ticket Holder", "Anna Keller", "")
        select(order, "Reduction", "Erwachsene")
        waitFor("the adult's fare") { shows(order, "34.00") }
        bought(order, "CHF34.00", "Bergbahn Alpenblick – Erwachsene")
    }

    /** The shop page's "priority boarding" (an adult's): up at 09:00, down at 15:00, the two seats (8.00 and 6.00) in the cart. */
    @Test
    fun priorityBoardingTakesItsRunsAndIsPutInTheCart() {
        val order = refused("belbero://app/tickets/priorityboarding?fromStation=11&toStation=13&reduction=adult", "Outward Run Time is missing")
        tomorrow(order) // today's runs drop out of the picker once they have left
        pickOn(order, "Outward Run Time", "09:00 - 09:20", "Confirm Selection")
        pickOn(order, "Return Trip Time", "15:00 - 15:20", "Confirm Selection")
        pickOn(order, "Ticket Holder", "Anna Keller", "")
        waitFor("both seats priced") { shows(order, "14.00") }
        bought(order, "CHF14.00", "Vorrang Einstieg")
    }

    /** The shop page's "priority boarding to the Jungfraujoch" (EPR3): tomorrow, by the V Bahn up at 10:00 and down at 15:30, the two seats (12.00 each) in the cart. */
    @Test
    fun priorityBoardingToTheJungfraujochTakesItsVBahnRunsAndIsPutInTheCart() {
        val order = refused("belbero://app/tickets/epr3priorityboarding", "Outward Run Time is missing")
        tomorrow(order)
        pickOn(order, "Outward Run Time", "10:00 - 10:25", "")
        pickOn(order, "Return Trip Time", "15:30 - 15:55", "")
        waitFor("both seats priced") { shows(order, "24.00") }
        click(order, "Buy Now")
        waitFor("the two seats at 24.00 in the checkout") { shows(follow(order), "CHF24.00") }
        assertEquals(listOf("Vorrang Einstieg Jungfraujoch", "Vorrang Einstieg Jungfraujoch"), inCart())
    }

    /** The shop page's "souvenir cap": one at least, in size L, 29.00 in the cart. */
    @Test
    fun theSouvenirCapStaysAtOneTakesASizeAndIsPutInTheCart() {
        signIn()
        val order = link("belbero://app/tickets/accessory/muetze-alpenblick")
        waitFor("one cap at 29.00") { shows(order, "1 Alpenblick-Mütze S") && shows(order, "29.00") }
        touch(byId(order.window.decorView, "ticket_property_value_image_view_icon_decrease"))
        assertTrue("never fewer than one", shows(order, "1 Alpenblick-Mütze S") && shows(order, "29.00"))
        select(order, "Grösse", "L")
        bought(order, "CHF29.00", "Alpenblick-Mütze L")
    }

    /** The shop page's "gift coupon": refused without its recipient, then 50.00 in the cart. */
    @Test
    fun theGiftCouponAsksForItsRecipientAndIsPutInTheCart() {
        val order = refused("belbero://app/tickets/coupon/gutschein-50", "Recipient is missing")
        click(order, "Recipient")
        windows(order).flatMap { views(it) }.filterIsInstance<EditText>().first { it.isShown }.setText("Lena Keller")
        click(order, "Confirm Selection")
        bought(order, "CHF50.00", "Gutschein CHF 50")
    }

    /** The shop page's "ski locker": a room, two days from tomorrow (8.00 a day), Anna, her keycard later; 16.00 in the cart. */
    @Test
    fun theSkiLockerTakesARoomTwoDaysAndATicketTypeAndIsPutInTheCart() {
        val order = refused("belbero://app/tickets/locker?location=depot-talstation", "Room is missing")
        select(order, "Room", "Raum A (Erdgeschoss)")
        click(order, "Duration")
        waitFor("the date picker") { dayCell(order, 1) != null || windows(order).size > 1 }
        if (dayCell(order, 2) == null) views(windows(order).last()).filterIsInstance<RecyclerView>().first { it.isShown }.run { scrollBy(0, height / 2) }
        touch(dayCell(order, 1)!!)
        touch(dayCell(order, 2)!!)
        touch(windows(order).flatMap { views(it) }.first { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == "calendar_picker_button_done" })
        pickOn(order, "Ticket Holder", "Anna Keller", "")
        select(order, "Ticket Type", "Connect keycard later")
        waitFor("two days priced") { shows(order, "16.00") }
        bought(order, "CHF16.00", "Skifach")
    }

    /** The shop page's "a table at the mountain restaurant": refused without Anna, then tomorrow at 18:30 for two, Anna's phone given; LunchGate keeps it, the summary shows it. */
    @Test
    fun theTableReservationIsBookedForTwoAndItsSummaryShowsIt() {
        val order = refused("belbero://app/tickets/restaurant?restaurantHash=rest-alpenblick&restaurantName=Bergrestaurant%20Alpenblick", "Traveller is missing")
        touch(byId(order.window.decorView, "ticket_property_value_image_view_icon_increase"))
        click(order, "Date")
        waitFor("the date picker") { dayCell(order, 1) != null }
        touch(dayCell(order, 1)!!)
        touch(windows(order).flatMap { views(it) }.first { it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == "calendar_picker_button_done" })
        select(order, "Time", "18:30")
        click(order, "Traveller")
        val holders = follow(order)
        click(holders, "Anna Keller")
        val anna = follow(holders) // her e-mail is her account's; only her phone is asked for
        type(anna, "Phone number (with country code)*", "+41790000001")
        click(anna, "Save information")
        back(holders, anna)
        click(holders, "Anna Keller")
        back(order, holders)
        click(order, "Request Reservation")
        val summary = follow(order)
        val day = SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time)
        waitFor("the booking's summary") { listOf("Bergrestaurant Alpenblick", day, "18:30", "2 People").all { shows(summary, it) } }
        val booked = server.state().list("lunchgate", "\$reservations").single().asJsonObject
        assertEquals(listOf(2, "anna.keller@example.com"), listOf(booked["places"].asInt, booked["email"].asString))
    }
}
