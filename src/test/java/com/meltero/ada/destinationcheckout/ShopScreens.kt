package com.meltero.ada.destinationcheckout

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavController
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.skilinekit.networking.Webservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilinekit.sync.ItemRepository
import cc.belbero.skilinekit.sync.Sync
import cc.belbero.skilinekit.sync.Throttling
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationapikit.authentication.AuthenticationInterceptor
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationapikit.repository.MemoryJourneyRepository
import com.meltero.ada.destinationapikit.repository.SharedPreferencesLikeRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationconfiguration.configuration.Secrets
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationfoundationkit.AesEncrypter
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import com.meltero.ada.destinationfoundationkit.logs.LogData
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepository
import com.meltero.ada.destinationgamificationapi.DestinationGamificationApiEnvironment
import com.meltero.ada.destinationgamificationapi.repository.GamificationApiRepository
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.navigation.ProfileNavigator
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationrouting.Navigation
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.cart.createCartRepository
import com.meltero.ada.destinationshopkit.checkout.createCheckoutRepository
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.guestcard.createGuestcardRepository
import com.meltero.ada.destinationshopkit.localEvents.InMemoryLocalEventsRepository
import com.meltero.ada.destinationshopkit.orders.createOrdersRepository
import com.meltero.ada.destinationshopkit.payment.PaymentConfig
import com.meltero.ada.destinationshopkit.payment.SecurePaymentOptionsRepository
import com.meltero.ada.destinationshopkit.personalization.SharedPrefPersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.SharedPreferenceLanguageLocalStorage
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV2
import com.meltero.ada.destinationshopkit.serializer.PaymentInfoDeserializer
import com.meltero.ada.destinationshopkit.service.createPersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.createGuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.createGuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.createSkipassRepository
import com.meltero.ada.destinationshopkit.ticketmedia.DefaultsTicketMediaRepository
import com.meltero.ada.destinationshopkit.transport.createGuestcardTransportRepository
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserSegments
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import com.meltero.ada.destinationapikit.repository.RecommendationsRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentfulContentSync
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderApiClient
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStoreImpl
import com.meltero.ada.destinationticketui.TicketEmbeddableImpl
import com.meltero.ada.destinationticketui.widget.TicketViewItemRendererImpl
import com.meltero.ada.destinationwidgetsui.WidgetNavigator
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.GsonBuilder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.util.concurrent.Executors

/**
 * Anna signed in against the stand-in server, and the wallet, checkout and profile environments set up from the app's
 * own repositories (shop kit, user, Belbero) the way the app builds them. [stop] ends the server and the databases.
 */
class ShopScreens(val context: Context) {
    val server: StandInServer = StandInApi.start(context)
    val configuration: Configurations.Configuration =
        CONFIG_JSON.decodeFromString(server.state().configuration().toString())
    private val scope = CoroutineScope(SupervisorJob())
    private val contentDb = Room.inMemoryDatabaseBuilder(context, ContentDatabase::class.java).build()
    private val allSegments = object : UserSegments {
        override fun isUserInSegments(itemSegments: List<String>?) = true
    }
    val content = ContentRepositories(contentDb, allSegments, "app")
    val api = DestinationApiEnvironment.current
    val users = api.userWithBelberoRepository
    val clients = ShopApiClients(
        "${server.url()}/shop", "merchant", api.authenticatedOkHttpClient,
        GsonBuilder()
            .registerTypeAdapter(OrderItemV2::class.java, OrderItemDeserializerV2())
            .registerTypeAdapter(com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3::class.java, com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV3())
            .registerTypeAdapter(PaymentInfo::class.java, PaymentInfoDeserializer())
            .create(),
        api.authenticatedOkHttpClient
    )
    val orders = createOrdersRepository(configuration, clients, context)
    val checkout = createCheckoutRepository(configuration, clients, context.resources)
    val skipass = createSkipassRepository(configuration, users, clients, context.resources)

    /** The app's router; its navigation would open other screens, here nothing is opened. */
    private val NoRouter = AppRouter(object : Navigation {
        override fun navigate(context: Context, route: Route) = Unit
    })

    init {
        runBlocking {
            api.credentialsRepository.authenticateUserBySso {
                api.destinationApiClient.registerOrLoginWithBelbero(
                    externalAuthToken = server.state().issue("belbero", "1001"),
                    registerData = ThirdPartyAuthUser(email = "anna.keller@example.com", firstName = "Anna", lastName = "Keller")
                )
            }
        }
        // As the app does after signing in, Anna becomes the main user (stored on the main thread).
        val fetched = scope.async { users.fetchMainUser() }
        waitFor { fetched.isCompleted }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true)
        )
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("standin").build())
        initializeEnvironments()
    }

    private fun initializeEnvironments() {
        AppDatabase.init(context)
        val belberoDb = AppDatabase.instance
        val prefs = context.getSharedPreferences("shop-screens", Context.MODE_PRIVATE)
        val tokens = AuthTokenRepository(belberoDb.userEntityDao())
        val belberoServices = BelberoWebservices(server.url(), "/belbero", "test-key", tokens, object : CleanUpAfterLogoutUseCase {
            override suspend fun invoke() {}
        }, scope, "1.0", "Test")
        val magic = Webservices(server.url(), "/magic", "test-key", "/feed")
        val appSettings = AppSettings(prefs)
        val belberoUsers = UserRepository("", belberoDb, belberoServices.createUserWebService(), appSettings, tokens)
        val permissions = PermissionManager(context)
        val tracking = TrackingConfiguration(false, false, false, false, TrackingConfiguration.Braze("", "", false, 0, 0), null)
        val externalServices = ExternalServices(context, tracking, "", users, GoogleLocationTracker(context), permissions, null, scope)
        DestinationTrackingEnvironment.initialize(externalServices) { _, _ -> LogData("", "", "") }
        val personalisation = createPersonalisationRepository(
            configuration.shop.versions, SharedPrefPersonalisationLocalStorage(context, users), SharedPreferenceLanguageLocalStorage(context), clients
        )
        val ticketMedia = DefaultsTicketMediaRepository(context.getSharedPreferences("ticket-media", Context.MODE_PRIVATE), clients.belberoMagicApiClient)
        val localEvents = InMemoryLocalEventsRepository(clients.localEventsApiClient, users)
        val paymentOptions = SecurePaymentOptionsRepository(context, AesEncrypter("test-device"), PaymentConfig("CHF", "merchant", true, "app", emptyList()))
        val debugSettings = DebugSettingStore(context)
        val eventBus = JamesEventBusImpl(scope)
        DestinationWalletEnvironment.initialize(
            router = NoRouter,
            ordersRepository = orders,
            guestcardRepository = createGuestcardRepository(configuration.shop.versions.guestCards, clients),
            bitmapsByCode = LruCache<String, Bitmap>(8),
            destinationShopApiClients = clients,
            contentRepositories = content,
            userWithBelberoRepository = users,
            regionRepository = content.region,
            eventBus = eventBus,
            configuration = configuration,
            belberoUserRepository = belberoUsers,
            belberoWebservices = belberoServices.createUserWebService(),
            magicTicketWebservice = magic.createMagicTicketWebservice(),
            barcodeScannerActivityResultContract = NoScanner,
            guestcardSimpleProductRepository = createGuestcardSimpleProductRepository(clients, configuration),
            guestcardSkipassRepository = createGuestcardSkipassRepository(clients, users, context.resources, configuration),
            guestcardTransportRepository = createGuestcardTransportRepository(clients.transportApiClients, clients, configuration),
            localEventsRepository = localEvents,
            personalisationRepository = personalisation,
            skipassRepository = skipass,
            gpsUtils = GpsUtils(context)
        )
        DestinationCheckoutEnvironment.initialize(
            checkoutRepository = checkout,
            ordersRepository = orders,
            cartRepository = createCartRepository(configuration, clients),
            userWithBelberoRepository = users,
            paymentOptionsRepository = paymentOptions,
            eventsRepository = api.eventsRepository,
            debugSettingsStore = debugSettings,
            configuration = { configuration },
            externalServices = externalServices,
            ticketMediaRepository = ticketMedia,
            personalisationRepository = personalisation,
            paymentCallbackScheme = "app",
            router = NoRouter,
            regionRepository = content.region,
            belberoUserRepository = belberoUsers,
            magicTicketWebservice = magic.createMagicTicketWebservice(),
            belberoWebservices = belberoServices.createUserWebService(),
        )
        val likes = SyncingLikeRepository(SharedPreferencesLikeRepository(context), api.eventsRepository, api.destinationApiClient)
        // The checkout's rating manager reads its settings store from the widget environment.
        DestinationWidgetUiEnvironment.initialize(
            storyFilterRepository = StoryFilterRepository(),
            contentRepositories = content,
            cachedFilterMenuRepository = CachedFilterMenuRepository(content.filterMenu),
            router = NoRouter,
            contentfulSync = ContentfulContentSync(ContentfulSync("${server.url()}/contentful/", "master", "space", "cda-token", "android", null, null), content, SyncObserver()),
            syncObserver = SyncObserver(),
            filterMenuItemWrapper = MapApiResponseWrapper(content, likes),
            destinationApiClient = api.destinationApiClient,
            phoneNumberUtil = PhoneNumberUtil.createInstance(context),
            userRepository = users,
            formBuilderApiClient = FormBuilderApiClient("${server.url()}/formbuilder/"),
            syncingLikeRepository = likes,
            recommendationsRepository = RecommendationsRepository(api.destinationApiClient),
            currency = "CHF",
            supportEmail = "help@example.com",
            ticketRenderer = TicketViewItemRendererImpl(),
            configuration = configuration,
            destinationShopApiClients = clients,
            accommodationFilterQueryRepository = AccommodationFilterQueryRepository(context),
            permissionManager = permissions,
            widgetNavigator = object : WidgetNavigator {
                override fun createADALoginWithSuccessAction(context: Context, intent: Intent) = intent
            },
            dataStoreSettings = SettingsDataStoreImpl(context),
            eventBus = eventBus,
            ticketEmbeddableFactory = { TicketEmbeddableImpl() },
            mapContentRepository = MapContentRepository(api.destinationApiClient),
        )
        val filePaths = FilePaths(context, "test")
        DestinationGamificationApiEnvironment.initialize(configuration.gamificationEndpoint!!, listOf(AuthenticationInterceptor(api.credentialsRepository)))
        DestinationProfileUiEnvironment.initialize(
            contentRepositories = content,
            syncingLikeRepository = likes,
            router = NoRouter,
            phoneNumberUtil = PhoneNumberUtil.createInstance(context),
            userRepository = users,
            belberoConnection = BelberoConnection(users, belberoUsers, api.destinationApiClient, api.credentialsStore, belberoServices.createUserWebService()),
            paymentOptionsRepository = paymentOptions,
            profileNavigator = NoProfileNavigator,
            belberoNavigator = null,
            credentialsRepository = api.credentialsRepository,
            destinationApiClient = api.destinationApiClient,
            belberoUserRepository = belberoUsers,
            paymentCallbackScheme = "app",
            jamesEventBus = eventBus,
            languageLocalStorage = SharedPreferenceLanguageLocalStorage(context),
            debugSettingsStore = debugSettings,
            configurationHolder = ConfigurationHolder(
                Secrets(
                    Secrets.Authentication("client-secret"), Secrets.Braze(""), Secrets.Contentful("", ""), Secrets.LunchGate(""),
                    Secrets.RoutRank("", ""), Secrets.Belbero(""), Secrets.Screver(""), Secrets.Matomo(null, 0)
                )
            ) { configuration },
            configurationStore = ConfigurationSharedPrefsStore(context),
            ordersRepository = orders,
            journeyRepository = MemoryJourneyRepository(api.destinationApiClient),
            accommodationFilterQueryRepository = AccommodationFilterQueryRepository(context),
            belberoAuthTokenRepository = tokens,
            gamificationNotCollectedEntityRepository = NoGamificationCollection,
            checkDeepLink = { null },
            ticketMediaRepository = ticketMedia,
            personalisationRepository = personalisation,
            externalServices = externalServices,
            belberoSync = Sync(context, belberoServices, magic, belberoDb, Throttling(prefs), appSettings),
            belberoThrottling = Throttling(prefs),
            belberoFeedRepository = FeedRepository(magic.createFeedWebservice(), tokens, belberoUsers, filePaths),
            belberoItemRepository = ItemRepository(belberoServices.createItemWebService(), belberoUsers, filePaths),
            belberoCustomerInsightRepository = CustomerInsightRepository(
                contentDb.customerInsightDao(), contentDb.customerInsightWithMarketingSegmentJoinDao(), allSegments
            ),
            permissionManager = permissions,
            versionName = "1.0",
            gamificationApiRepository = GamificationApiRepository(configuration.features.gamificationStruct?.options?.version ?: 1)
        )
    }

    /** Crashlytics, which the external services start, takes over the process's handler of uncaught exceptions (it exits). */
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    fun stop() {
        contentDb.close()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    private object NoScanner : ActivityResultContract<Unit, String?>() {
        override fun createIntent(context: Context, input: Unit) = Intent()
        override fun parseResult(resultCode: Int, intent: Intent?): String? = null
    }

    private object NoProfileNavigator : ProfileNavigator {
        override fun navigateToEditBillingAddress(navController: NavController) = Unit
        override fun navigateToEditShippingAddress(navController: NavController) = Unit
        override fun navigateToEditingProfileInformation(navController: NavController) = Unit
        override fun navigateToProfilePaymentInformation(navController: NavController) = Unit
        override fun navigateToMyAccount(navController: NavController) = Unit
        override fun navigateToDebugFragment(navController: NavController) = Unit
        override fun createMainActivityIntent(context: Context) = Intent()
        override fun navigateToBelberoDetail(navController: NavController) = Unit
        override fun navigateToScoreboard(context: Context) = Unit
    }

    private object NoGamificationCollection : GamificationNotCollectedEntityRepository {
        override suspend fun saveNotCollectedEntity(ex: Exception, result: Result<*>, contentId: String, qrCodeId: String, location: Location) = false
        override suspend fun clear() = Unit
        override suspend fun sync() = Unit
    }

    companion object {
        fun waitFor(condition: () -> Boolean) {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(20)
            }
            throw AssertionError("The screen did not show it in time")
        }

        fun View.findText(text: String): TextView? = when {
            this is TextView && this.text.toString().contains(text) -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
            else -> null
        }
    }
}

/** Hosts [fragment] in an AppCompatActivity with the app theme, as the app's container activities do, and returns its view. */
fun ShopScreens.openInHost(fragment: androidx.fragment.app.Fragment): View {
    val controller = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
    controller.get().setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
    controller.setup()
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment.requireView()
}
