package com.meltero.ada.destinationticketui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import com.meltero.ada.destinationfoundationkit.logs.LogData
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationlunchgateapi.LunchGateConfiguration
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.checkout.createCheckoutRepository
import com.meltero.ada.destinationshopkit.guestcard.createGuestcardRepository
import com.meltero.ada.destinationshopkit.localEvents.InMemoryLocalEventsRepository
import com.meltero.ada.destinationshopkit.orders.createOrdersRepository
import com.meltero.ada.destinationshopkit.personalization.SharedPrefPersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.SharedPreferenceLanguageLocalStorage
import com.meltero.ada.destinationshopkit.service.createPersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.createGuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.createGuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.createSkipassRepository
import com.meltero.ada.destinationshopkit.ticketmedia.DefaultsTicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.transport.InMemoryTransportRepository
import com.meltero.ada.destinationshopkit.transport.createGuestcardTransportRepository
import com.meltero.ada.destinationshopkit.useCases.SyncTravellersUseCase
import com.meltero.ada.destinationresources.R as ResR
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.order.ProductDetailsFactoryImpl
import com.meltero.ada.destinationticketui.order.TicketOrderFragment
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepositoryImpl
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionForRegionRepositoryImpl
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionItemRepositoryImpl
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationuser.repository.UserSegments
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.net.URI
import java.util.Currency

/**
 * The ticket screens as the app opens them for Anna, signed in: the skipass order with its offers from the stand-in
 * shop, the ticket holders list, and an order that stops at its own check while a step is left open. The ticket UI
 * and travellers environments are set up from the shop kit's own repositories against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: ContentDatabase
    /** Crashlytics, which the external services start, takes over the process's handler of uncaught exceptions (it exits). */
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val skipassUrl = URI("https://shop.example.invalid/tickets/SkiPass/ALB_SKIPASS?region=alpenblick&duration=d1")

    @Before
    fun setUp() {
        Navigator.checkouts = 0
        server = StandInApi.start(context)
        val api = DestinationApiEnvironment.current
        runBlocking {
            api.credentialsRepository.authenticateUserBySso {
                api.destinationApiClient.registerOrLoginWithBelbero(
                    externalAuthToken = server.state().issue("belbero", "1001"),
                    registerData = ThirdPartyAuthUser(email = "anna.keller@example.com", firstName = "Anna", lastName = "Keller")
                )
            }
        }
        // As the app does after signing in, Anna becomes the main user (stored on the main thread).
        val fetched = CoroutineScope(SupervisorJob()).async { api.userWithBelberoRepository.fetchMainUser() }
        waitFor { fetched.isCompleted }
        val configuration = CONFIG_JSON.decodeFromString<Configurations.Configuration>(server.state().configuration().toString())
        db = Room.inMemoryDatabaseBuilder(context, ContentDatabase::class.java).build()
        val content = ContentRepositories(db, object : UserSegments {
            override fun isUserInSegments(itemSegments: List<String>?) = true
        }, "app")
        val users = api.userWithBelberoRepository
        val clients = ShopApiClients("${server.url()}/shop", "merchant", api.authenticatedOkHttpClient, Gson(), api.authenticatedOkHttpClient)
        val skipass = createSkipassRepository(configuration, users, clients, context.resources)
        val personalisation = createPersonalisationRepository(
            configuration.shop.versions, SharedPrefPersonalisationLocalStorage(context, users), SharedPreferenceLanguageLocalStorage(context), clients
        )
        val transport = InMemoryTransportRepository(clients.transportApiClients)
        val localEvents = InMemoryLocalEventsRepository(clients.localEventsApiClient, users)
        val ticketMedia = DefaultsTicketMediaRepository(context.getSharedPreferences("ticket-media", Context.MODE_PRIVATE), clients.belberoMagicApiClient)
        val scope = CoroutineScope(SupervisorJob())
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("standin").build())
        val tracking = TrackingConfiguration(false, false, false, false, TrackingConfiguration.Braze("", "", false, 0, 0), null)
        val externalServices = ExternalServices(context, tracking, "", users, GoogleLocationTracker(context), PermissionManager(context), null, scope)
        DestinationTrackingEnvironment.initialize(externalServices) { _, _ -> LogData("", "", "") }
        val parser = ContentViewItemParser(content, configuration, StoryFilterRepository())
        val features = configuration.features
        val ticketFactory = TicketFactory(
            localEvents, skipass, transport, features.tableReservation, features.depot, features.parking, features.coupon, features.souvenir, users
        )
        DestinationTicketUiEnvironment.initialize(
            navigator = Navigator,
            excludedMedias = { emptyList() },
            userRepository = users,
            productDetailsFactory = ProductDetailsFactoryImpl(content.product, content.ticket),
            skipassAcquisitionInformationRepository = AcquisitionInformationRepositoryImpl(content.ticket, content.ticketInformation, ticketFactory),
            skipassRegionForRegionRepository = SkipassRegionForRegionRepositoryImpl(content.region),
            skipassRegionItemRepository = SkipassRegionItemRepositoryImpl(content.region, content.ticketInformation),
            ticketFilterRepository = TicketFilterRepositoryImpl(StoryFilterRepository()),
            shopApiClients = clients,
            externalServices = externalServices,
            personalisationRepository = personalisation,
            transportRepository = transport,
            skipassRepository = skipass,
            checkoutRepository = createCheckoutRepository(configuration, clients, context.resources),
            guestcardRepository = createGuestcardRepository(configuration.shop.versions.guestCards, clients),
            guestcardSkipassRepository = createGuestcardSkipassRepository(clients, users, context.resources, configuration),
            guestcardSimpleProductRepository = createGuestcardSimpleProductRepository(clients, configuration),
            guestcardTransportRepository = createGuestcardTransportRepository(clients.transportApiClients, clients, configuration),
            localEventsRepository = localEvents,
            ordersRepository = createOrdersRepository(configuration, clients, context),
            ticketMediaRepository = ticketMedia,
            currency = Currency.getInstance("CHF"),
            lunchGateConfiguration = LunchGateConfiguration("", "${server.url()}/lunchgate/"),
            configuration = configuration,
            resources = context.resources,
            ticketAcquisitionInformationRepository = content.ticketAcquisitionInformation,
            contentViewItemParser = parser,
            phoneValidator = { !it.isNullOrBlank() }
        )
        // As the app does after signing in, the travellers are synced from the shop.
        val synced = scope.async { SyncTravellersUseCase(ticketMedia, personalisation, users)() }
        waitFor { synced.isCompleted }
        DestinationTravellersEnvironment.initialize(
            users, personalisation, ticketMedia, skipass, configuration, content.ticketInformation, content.ticketAcquisitionInformation,
            parser, PhoneNumberUtil.createInstance(context), JamesEventBusImpl(scope)
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    @Test
    fun theSkipassOrderShowsTheOfferOfTheShopAndBuysIt() {
        val fragment = TicketOrderFragment.create(skipassUrl, null)
        val screen = openInHost(fragment)

        // Anna is the ticket's holder, her age picks the adult reduction and the shop's offer prices it.
        val total = screen.requireViewById<TextView>(R.id.ticket_layout_text_view_total_price)
        waitFor { skipassTicket(fragment)?.variant != null && total.text.contains("62") }
        assertEquals("Erwachsene", skipassTicket(fragment)?.variant?.name)
        screen.requireViewById<View>(R.id.ticket_layout_button_buy).performClick()

        waitFor { Navigator.checkouts > 0 }
        assertTrue(cart().contains("Tageskarte Alpenblick – Erwachsene"))
    }

    @Test
    fun theTicketHoldersListShowsTheSignedInTraveller() {
        val intent = TravellersActivity.create(
            context, TravellersActivityConfiguration(title = "Ticket holders", mode = TravellersActivityConfiguration.Companion.Mode.DISPLAY)
        )
        val controller = Robolectric.buildActivity(TravellersActivity::class.java, intent)
        controller.get().setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
        controller.setup()

        waitFor { controller.get().window.decorView.findText("Anna Keller") != null }
    }

    @Test
    fun buyingWithoutATicketHolderIsStoppedByTheOrdersOwnCheck() {
        val fragment = TicketOrderFragment.create(skipassUrl, null)
        val screen = openInHost(fragment)
        val total = screen.requireViewById<TextView>(R.id.ticket_layout_text_view_total_price)
        waitFor { total.isShown }
        // The holder is taken off the ticket, as the traveller picker does, so that step of the order is open again.
        fragment.viewModel.changeTicketValue(null, SkipassConfiguration.Fields.TRAVELLER.id, skipassTicket(fragment)!!.id)
        waitFor { !total.isShown }

        screen.requireViewById<View>(R.id.ticket_layout_button_buy).performClick()

        // The screen marks the open step instead of going on to the checkout; nothing reaches the shop's cart.
        val holder = context.getString(ResR.string.Ticket_Holder)
        waitFor { screen.findText(context.getString(ResR.string.ticketPropertyMissingFieldError, holder))?.isShown == true }
        assertEquals(0, Navigator.checkouts)
        assertFalse(cart().contains("Tageskarte"))
    }

    private fun skipassTicket(fragment: TicketOrderFragment) = fragment.viewModel.order.tickets.firstOrNull() as? SkipassConfiguration

    private fun cart() = server.state().file("shop").get("\$carts")?.toString().orEmpty()

    /** Hosts the screen in an AppCompatActivity under the app theme, as the app's ticket order activity does. */
    private fun openInHost(fragment: Fragment): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
        controller.setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("The screen did not show it in time")
    }

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString().contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /** The app's navigator opens other apps' screens; here nothing is opened. */
    private object Navigator : TicketNavigator {
        var checkouts = 0
        override fun showError(context: Context, error: Throwable?) = Unit
        override fun showLogin(context: Context) = Unit
        override fun showProduct(context: Context, productId: String) = Unit
        override fun showStaticContent(context: Context, contentId: String) = Unit
        override fun showCheckout(context: Context, productId: String?) {
            checkouts++
        }
        override fun showImageViewer(context: Context, images: List<String>, selectedIndex: Int) = Unit
        override fun showImageViewer(context: Context, imagesRes: List<Int>) = Unit
    }
}
