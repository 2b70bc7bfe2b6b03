/*
 * Builds the app's object graph in one place and hands its parts to every feature module. Property
 * initializers and the init block run top to bottom: database and API environment first, then
 * Belbero, Contentful, shop and tracking objects. Companion initialize stores the instance in
 * current before planting log trees and calling initializeModules, because factories invoked there
 * read Environment.current. The configuration getter reads the holder on each access, while
 * clients take their values once, at construction. Last, it tracks the launch, schedules the
 * periodic likes worker and launches the data migrations.
 */
package cc.belbero.android.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import cc.belbero.android.R
import cc.belbero.android.app.sync.SyncWorker
import cc.belbero.android.components.family.repository.FamilyMembersRepository
import cc.belbero.android.components.family.repository.FamilyMembersRepositoryImpl
import cc.belbero.android.logging.BelberoDebugTree
import cc.belbero.android.logging.BrazeTree
import cc.belbero.android.logging.FileTree
import cc.belbero.android.logging.FirebaseAnalyticsTree
import cc.belbero.android.logging.FirebaseCrashlyticsTree
import cc.belbero.android.migration.OldApplicationData
import cc.belbero.android.migration.OldApplicationMigrator
import cc.belbero.android.routing.BelberoNavigationProviderImpl
import cc.belbero.android.routing.BelberoNavigatorImpl
import cc.belbero.android.routing.ProfileNavigatorImpl
import cc.belbero.android.routing.TicketNavigatorImpl
import cc.belbero.android.screens.feed.BrazeAdRepository
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.travellers.AutomaticUserUpdater
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.api.ticket.TicketWebService
import cc.belbero.api.user.UserWebService
import cc.belbero.skilinekit.BelberoKitEnvironment
import cc.belbero.skilinekit.migration.AppMigrator
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.Webservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.rating.RatingTracker
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilinekit.repository.RemotionPhotobookRepository
import cc.belbero.skilinekit.repository.SkiMovieRepository
import cc.belbero.skilinekit.repository.SyncJamesUsersUseCase
import cc.belbero.skilinekit.repository.SyncJamesUsersUseCaseImpl
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilinekit.sync.ItemRepository
import cc.belbero.skilinekit.sync.Sync
import cc.belbero.skilinekit.sync.Throttling
import cc.belbero.skilineuikit.BelberoUIKitEnvironment

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationapikit.authentication.model.Credentials
import com.meltero.ada.destinationapikit.repository.SharedPreferencesLikeRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationbaseui.BaseUiNavigator
import com.meltero.ada.destinationbaseui.DestinationBaseUiEnvironment
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationSharedPrefsStore
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentfulContentSync
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.ConfigurationRefreshingFinishSyncEvent
import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.ConfigurationSavingFinishSyncEvent
import com.meltero.ada.destinationcontentkit.contentfulsync.syncevent.StoryAndStoryCategoryFinishSyncEvent
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.db.JamesDatabase
import com.meltero.ada.destinationcontentkit.encryption.PublicDataEncryptor
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderApiClient
import com.meltero.ada.destinationfoundationkit.AesEncrypter
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import com.meltero.ada.destinationfoundationkit.debug.DebugSettings
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationfoundationkit.logs.LogData
import com.meltero.ada.destinationfoundationkit.logs.LogDataPreparator
import com.meltero.ada.destinationfoundationkit.storage.ExplainerUserId
import com.meltero.ada.destinationfoundationkit.storage.ExplainersDataStore
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStoreImpl
import com.meltero.ada.destinationfoundationkit.storage.settingsDataStore
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.GamificationInvalidateScreenEnvironment
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepositoryImpl
import com.meltero.ada.destinationgamificationapi.DestinationGamificationApiEnvironment
import com.meltero.ada.destinationgamificationapi.repository.GamificationApiRepository
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepositoryImpl
import com.meltero.ada.destinationlunchgateapi.LunchGateConfiguration
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmymomentsapi.MyMomentsApiEnvironment
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationprofileui.util.BelberoCleanUpAfterLogoutUseCase
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.environment.DestinationRoutingEnvironment
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.cart.CartRepository
import com.meltero.ada.destinationshopkit.cart.createCartRepository
import com.meltero.ada.destinationshopkit.checkout.createCheckoutRepository
import com.meltero.ada.destinationshopkit.guestcard.createGuestcardRepository
import com.meltero.ada.destinationshopkit.localEvents.InMemoryLocalEventsRepository
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.orders.createOrdersRepository
import com.meltero.ada.destinationshopkit.payment.PaymentConfig
import com.meltero.ada.destinationshopkit.payment.SecurePaymentOptionsRepository
import com.meltero.ada.destinationshopkit.personalization.SharedPrefPersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.SharedPreferenceLanguageLocalStorage
import com.meltero.ada.destinationshopkit.service.createPersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.createGuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.createGuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.createSkipassRepository
import com.meltero.ada.destinationshopkit.ticketmedia.DefaultsTicketMediaRepository
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.transport.InMemoryTransportRepository
import com.meltero.ada.destinationshopkit.transport.createGuestcardTransportRepository
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageActivity
import com.meltero.ada.destinationstaticcontentpage.DestinationStaticContentPageEnvironment
import com.meltero.ada.destinationsurvey.SurveyEnvironment
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.ProductDetailsFactoryImpl
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepositoryImpl
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionForRegionRepositoryImpl
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionItemRepositoryImpl
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationversioncheck.VersioningChecker
import com.meltero.ada.destinationversioncheck.VersioningSettings
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwidgetsui.WidgetNavigator
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import okhttp3.OkHttpClient

import timber.log.Timber

import java.net.URI
import java.util.Currency
import java.util.concurrent.TimeUnit

/**
 * WorkManager keys the periodic likes worker by this unique name. Because enqueueing uses KEEP,
 * scheduling again at each launch leaves an already scheduled worker as it is.
 */
private const val UNIQUE_WORK_NAME_BELBERO = "cc.belbero.android.app.sync.unique_work"

/**
 * Builds every repository, client and module environment of the app from the configuration and
 * joins them. [initialize] runs once from BelberoApplication.onCreate; [current] is read everywhere
 * else.
 */
class Environment private constructor(
    val context: Context,
    private val paymentCallbackScheme: String,
    private val applicationScope: CoroutineScope,
    private val gamificationDeepLink: String,
    private val configurationHolder: ConfigurationHolder
) {
    /**
     * A getter, so each access returns the holder's current configuration. Values passed into
     * constructors below were evaluated once, when this environment was built.
     */
    val configuration: Configurations.Configuration get() = configurationHolder.configuration
    /**
     * Read once at construction; the API environment, web clients, shop, tracking and modules all
     * get these secrets.
     */
    private val secrets = configurationHolder.secrets
    /**
     * Passed to DestinationApiEnvironment and BelberoWebservices and used in the log email
     * subject.
     */
    private val appName = context.getString(R.string.app_name)
    /**
     * PackageInfo.versionName may be null, so orEmpty keeps a String. The same value reaches the
     * API clients, the log email and the screens and profile modules.
     */
    private val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    /**
     * ANDROID_ID, or empty when the setting returns null. The encrypter below is built from it,
     * and the content environment receives it too.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    /**
     * One instance: the API environment and the payment options repository both get it.
     */
    private val encrypter = AesEncrypter(deviceId)

    /**
     * The Contentful saving event in syncObserver and the profile module share this configuration
     * store.
     */
    internal val configurationStore: ConfigurationStore = ConfigurationSharedPrefsStore(context)
    /**
     * The private settings file named by PREFERENCES_NAME; AppSettings and Throttling below both
     * work on it.
     */
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    val appSettings = AppSettings(sharedPreferences)
    val throttling = Throttling(sharedPreferences)
    val debugSettings = DebugSettings(context)
    /**
     * One bus on the application scope for the API, kit, gamification, travellers, profile and UI
     * kit environments. BelberoApplication emits auto-added tickets on it.
     */
    val eventBus: JamesEventBus = JamesEventBusImpl(applicationScope)
    /**
     * The Contentful config id is read here once, so the file paths follow the configuration that
     * was current at construction.
     */
    val filePaths = FilePaths(context, configuration.contentful.configId)
    /**
     * Built on first read, which is the wallet module's getBitmapsByCode call in
     * initializeModules.
     */
    private val appCaches by lazy(AppCachesFactory)
    /**
     * Each module that takes one of these helpers gets this same permission manager, GPS helper
     * and location tracker.
     */
    private val permissionManager = PermissionManager(context)
    private val gpsUtils = GpsUtils(context)
    private val locationTracker = GoogleLocationTracker(context)
    /**
     * The widget, travellers and profile modules and the ticket UI phone validator all share this
     * one PhoneNumberUtil.
     */
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /**
     * Runs in declaration order: after the fields above and before apiEnvironment reads
     * DestinationApiEnvironment.current. Moving the block below that field would read the API
     * environment before it is set.
     */
    init {
        AppDatabase.init(context)
        // The configuration and secrets given here are the holder's values at this moment.
        DestinationApiEnvironment.initialize(
            context, appName, versionName, configuration, secrets, encrypter, eventBus, applicationScope
        )
        // Credentials that become none (a refused token refresh) log the user out; a login is no logout.
        DestinationApiEnvironment.current.credentialsStore.addObserver(object : CredentialsStore.CredentialsObserver {
            // Called by the credentials store on each change. Only a change to no credentials
            // starts the logout work. That work is launched on the IO dispatcher, so this callback
            // returns at once.
            override fun authenticationDidChange(newCredentials: Credentials?) {
                if (newCredentials == null) applicationScope.launch(Dispatchers.IO) { authenticationDidChange() }
            }
        })
    }

    /* James (GraphQL) API */
    private val apiEnvironment = DestinationApiEnvironment.current
    /**
     * The James GraphQL client. Likes, widgets, profile, recommendations and version checks all
     * use it.
     */
    val destinationApiClient = apiEnvironment.destinationApiClient
    val userWithBelberoRepository = apiEnvironment.userWithBelberoRepository
    /**
     * Built on first access, which is the syncingLikeRepository line below, so it exists by the
     * end of construction.
     */
    val eventsRepository by lazy(EventsRepositoryProvider)
    /**
     * Built on first access. BelberoApplication starts it in onCreate(owner) and ends it in
     * onDestroy.
     */
    val eventsSync by lazy(EventsSyncProvider)
    /**
     * Likes are kept in shared preferences and synced through the events repository and the James
     * client. The widget, screens, map, gamification and profile modules share this instance.
     */
    val syncingLikeRepository = SyncingLikeRepository(SharedPreferencesLikeRepository(context), eventsRepository, destinationApiClient)

    /* Belbero API */
    val appDatabase: AppDatabase by lazy(AppDatabaseProvider)
    /**
     * The first read of appDatabase, so the lazy database is created at this line.
     */
    val authTokenRepository = AuthTokenRepository(appDatabase.userEntityDao())
    /**
     * The Belbero REST clients. The base url and endpoint are read from the configuration once,
     * here, and later configuration refreshes do not change them.
     */
    val webservices = BelberoWebservices(
        configuration.belbero.baseUrl,
        configuration.belbero.apiEndpoint,
        secrets.belbero.apiKey,
        authTokenRepository,
        BelberoCleanUpAfterLogoutUseCase,
        applicationScope,
        versionName,
        appName
    )
    val userWebservice: UserWebService = webservices.createUserWebService()
    val defaultTicketWebService: TicketWebService = webservices.createTicketWebService()
    /**
     * A second set of clients on the same base url and key but the magic endpoint. It also carries
     * the feed endpoint for createFeedWebservice.
     */
    val magicWebservices = Webservices(
        configuration.belbero.baseUrl,
        configuration.belbero.magicEndpoint,
        secrets.belbero.apiKey,
        configuration.belbero.feedEndpoint
    )
    val magicTicketWebService: MagicTicketWebservice = magicWebservices.createMagicTicketWebservice()
    /**
     * The Google web client id comes from resources. The repository joins the database, the user
     * webservice, settings and the token repository.
     */
    val userRepository = UserRepository(
        context.getString(R.string.default_web_client_id), appDatabase, userWebservice, appSettings, authTokenRepository
    )
    /**
     * also registers this same instance as Sync's singleton before any later line runs.
     * BelberoApplication's sync observer and login reload use this property.
     */
    val sync = Sync(context, webservices, magicWebservices, appDatabase, throttling, appSettings).also { Sync.initialize(it) }
    val feedRepository = FeedRepository(magicWebservices.createFeedWebservice(), authTokenRepository, userRepository, filePaths)
    val itemRepository = ItemRepository(webservices.createItemWebService(), userRepository, filePaths)
    /**
     * Shares throttling with sync and the profile module, so they all use the same
     * preferences-backed state.
     */
    val competitionRepository = CompetitionRepository(
        magicWebservices.createMagicCompetitionWebservice(),
        webservices.createCompetitionWebService(),
        appDatabase.competitionEntityDao(),
        appDatabase.competitionInstanceGroupEntityDao(),
        appDatabase.competitionInstanceEntityDao(),
        appDatabase.badgeDefinitionEntityDao(),
        appDatabase.rankingItemEntityDao(),
        appDatabase.top100RankingEntityDao(),
        appDatabase.resortEntityDao(),
        appDatabase.spotIdToCompetitionInstanceIdEntityDao(),
        throttling
    )
    /**
     * Uses the same badge definition DAO that CompetitionRepository is given.
     */
    val badgeRepository = BadgeRepository(appDatabase.badgeDefinitionEntityDao())
    val countryRepository by lazy(CountryRepositoryFactory)
    val familyMembersRepository: FamilyMembersRepository = FamilyMembersRepositoryImpl(userRepository)
    val brazeAdRepository by lazy { BrazeAdRepository(context) }
    /**
     * Example: one ticket minimum; 7 days after first launch is 604,800,000 ms. With no appRating
     * options, both periods fall back to 30 days, 2,592,000,000 ms. Day counts are Int in the
     * configuration and become Long before TimeUnit converts them.
     */
    val ratingTracker = RatingTracker(
        MIN_NUMBER_OF_TICKETS_FOR_RATING,
        TimeUnit.DAYS.toMillis(DAYS_SINCE_FIRST_LAUNCH_FOR_RATING),
        TimeUnit.DAYS.toMillis((configuration.features.appRating.options?.negativePeriodDays ?: DAYS_BETWEEN_RATINGS).toLong()),
        TimeUnit.DAYS.toMillis((configuration.features.appRating.options?.positivePeriodDays ?: DAYS_BETWEEN_RATINGS).toLong()),
        appSettings,
        appDatabase.ticketEntityDao()
    )
    val migrator = OldApplicationMigrator(OldApplicationData(context), userRepository)

    /* Contentful */
    private val contentDatabase = ContentDatabase.getContentDatabase(context)
    /**
     * Contentful-backed repositories, scoped by the configured application id and joined with the
     * James user repository.
     */
    val contentRepositories = ContentRepositories(contentDatabase, userWithBelberoRepository, configuration.contentful.applicationId)
    /**
     * The events that run when a Contentful sync finishes, listed in this order: saving the
     * configuration under CONFIGURATION_VERSION_CODE, refreshing the holder, then the story and
     * story-category step over its two DAOs.
     */
    val syncObserver = SyncObserver(
        finishSyncEvents = listOf(
            ConfigurationSavingFinishSyncEvent(CONFIGURATION_VERSION_CODE, configurationStore, contentRepositories.configRepository),
            ConfigurationRefreshingFinishSyncEvent(configurationHolder),
            StoryAndStoryCategoryFinishSyncEvent(contentDatabase.storyAndStoryCategoryJoinDao(), contentDatabase.storyCategoryDao())
        )
    )
    /**
     * Built from the configuration at construction. When no content source header is configured,
     * CONTENT_SOURCE is sent.
     */
    private val contentfulSync = ContentfulContentSync(
        ContentfulSync(
            configuration.contentful.baseUrl,
            configuration.contentful.environmentId,
            configuration.contentful.spaceId,
            secrets.contentful.accessToken,
            configuration.contentful.contentSourceHeaderValue ?: CONTENT_SOURCE,
            configuration.contentful.syncKey,
            configuration.contentful.syncVersion
        ),
        contentRepositories,
        syncObserver
    )
    /**
     * Schedules Contentful syncs through WorkManager. ForegroundVersionCheckerDependencies and the
     * non-versioning foreground observer both use this manager.
     */
    val contentfulSyncManager = ContentSyncManager(WorkManager.getInstance(context), contentfulSync, userWithBelberoRepository)
    /**
     * Lazy; the widget and screens modules and TicketFilterRepositoryFactory all get this one
     * instance.
     */
    val storyFilterRepository by lazy(StoryFilterRepositoryFactory)

    /* Shop */
    private val shopApiClients = ShopApiClients(
        configuration.shop.apiBaseUrl,
        configuration.shop.payment.merchantId,
        apiEnvironment.authenticatedOkHttpClient,
        GsonProvider(),
        OkHttpClient()
    )
    /**
     * BelberoApplication deletes this cart at every process start.
     */
    val cartRepository: CartRepository = createCartRepository(configuration, shopApiClients)
    /**
     * The wallet, checkout and profile modules share this repository, and so does
     * BelberoApplication's ski pass auto-add use case.
     */
    val ordersRepository: OrdersRepository = createOrdersRepository(configuration, shopApiClients, context)
    private val checkoutRepository = createCheckoutRepository(configuration, shopApiClients, context.resources)
    /**
     * Personalisation and the profile module share one language store.
     */
    private val languageLocalStorage = SharedPreferenceLanguageLocalStorage(context)
    /**
     * Shared by the James user sync, the updater, ticket UI, travellers, wallet, checkout and
     * profile.
     */
    private val personalisationRepository = createPersonalisationRepository(
        configuration.shop.versions,
        SharedPrefPersonalisationLocalStorage(context, userWithBelberoRepository),
        languageLocalStorage,
        shopApiClients
    )
    /**
     * Ticket media live in their own preferences file, TICKET_MEDIA_PREFERENCES_NAME, and are
     * loaded through the Belbero magic API client.
     */
    private val ticketMediaRepository = DefaultsTicketMediaRepository(
        context.getSharedPreferences(TICKET_MEDIA_PREFERENCES_NAME, Context.MODE_PRIVATE),
        shopApiClients.belberoMagicApiClient
    )
    /**
     * Stores payment options with the device-id encrypter. PaymentConfig joins the shop payment
     * settings with the scheme taken from the app's resources.
     */
    private val paymentOptionsRepository = SecurePaymentOptionsRepository(
        context,
        encrypter,
        configuration.shop.payment.let {
            PaymentConfig(it.currency, it.merchantId, it.testMode, paymentCallbackScheme, it.dtAliasTypes)
        }
    )
    /**
     * The ski pass, transport, local event and guest card repositories all run on the shop
     * clients. The ticket UI, travellers, wallet and checkout modules receive these same
     * instances.
     */
    private val skipassRepository = createSkipassRepository(configuration, userWithBelberoRepository, shopApiClients, context.resources)
    private val transportRepository = InMemoryTransportRepository(shopApiClients.transportApiClients)
    private val localEventsRepository = InMemoryLocalEventsRepository(shopApiClients.localEventsApiClient, userWithBelberoRepository)
    private val guestcardRepository = createGuestcardRepository(configuration.shop.versions.guestCards, shopApiClients)
    private val guestcardSkipassRepository =
        createGuestcardSkipassRepository(shopApiClients, userWithBelberoRepository, context.resources, configuration)
    private val guestcardSimpleProductRepository = createGuestcardSimpleProductRepository(shopApiClients, configuration)
    private val guestcardTransportRepository =
        createGuestcardTransportRepository(shopApiClients.transportApiClients, shopApiClients, configuration)

    /* Sync of Belbero and James users */
    val syncJamesUsersUseCase: SyncJamesUsersUseCase = SyncJamesUsersUseCaseImpl(
        apiEnvironment.credentialsRepository,
        destinationApiClient,
        userWithBelberoRepository,
        ticketMediaRepository,
        personalisationRepository
    )
    /**
     * Joins the Belbero and James user repositories, personalisation and the sync use case above,
     * on the app scope with a WorkManager instance. The profile module receives it.
     */
    val automaticUserUpdater = AutomaticUserUpdater(
        coroutineScope = applicationScope,
        belberoUserRepository = userRepository,
        jamesUserRepository = userWithBelberoRepository,
        personalisationRepository = personalisationRepository,
        syncJamesUsersUseCase = syncJamesUsersUseCase,
        workManager = WorkManager.getInstance(context)
    )

    /* Routing, tracking, versioning */
    val router by lazy(RouterFactory)
    /**
     * This package's own AppRouter from BelberoRouterFactory, distinct from router; only the UI
     * kit environment receives it.
     */
    private val belberoRouter by lazy(BelberoRouterFactory)
    /**
     * Lazy; routing, the ticket navigator and checkDeepLink's fallback all read it.
     */
    val destinationRoutes by lazy(DestinationRoutesProvider)
    /**
     * Tracking services are switched by the flags in configuration.tracking. Matomo is configured
     * only when the secrets give a non-null, non-empty url.
     */
    private val externalServices = ExternalServices(
        context,
        TrackingConfiguration(
            isAnalyticsEnabled = configuration.tracking.isAnalyticsEnabled,
            isBrazeEnabled = configuration.tracking.isBrazeEnabled,
            isCrashlyticsEnabled = configuration.tracking.isCrashlyticsEnabled,
            isMatomoEnabled = configuration.tracking.isMatomoEnabled,
            braze = TrackingConfiguration.Braze(
                secrets.braze.apiKey,
                configuration.braze.endpoint,
                configuration.braze.automaticLocationCollection,
                configuration.braze.minimumTriggerTimeInterval,
                configuration.braze.sessionTimeout
            ),
            matomo = secrets.matomo.apiUrl?.takeIf { it.isNotEmpty() }?.let { TrackingConfiguration.Matomo(it, secrets.matomo.siteId) }
        ),
        context.getString(R.string.gcm_defaultSenderId),
        userWithBelberoRepository,
        locationTracker,
        permissionManager,
        null,
        applicationScope
    )
    val versioningSettings = VersioningSettings(context)
    /**
     * VersioningRepositoryFactory() invokes the factory right here, reading
     * DestinationApiEnvironment.current, which the init block has set.
     */
    val versioningChecker = VersioningChecker(VersioningRepositoryFactory())
    /**
     * Lazy, because ForegroundVersionCheckerDependencies reads Environment.current, which is still
     * unset while this constructor runs. It is first built when BelberoApplication adds the
     * version check observer.
     */
    val onForegroundVersionCheckerDependencies by lazy(ForegroundVersionCheckerDependenciesFactory)

    /**
     * The seen explainers, kept in the app's settings data store under one key.
     */
    private val explainersDataStore = object : ExplainersDataStore {
        // All seen explainer ids are stored as one string set under this single key.
        private val key = stringSetPreferencesKey(DISPLAYED_EXPLAINERS_KEY)
        // A missing key reads as an empty set, so a user who has seen no explainers needs no
        // stored entry.
        override val displayedExplainersForUsers: Flow<Set<String>> =
            context.settingsDataStore.data.map { it[key].orEmpty() }

        override suspend fun addDisplayedExplainerForUser(explainerUserId: ExplainerUserId) {
            context.settingsDataStore.edit {
                // edit reads and writes in one transaction, so concurrent additions do not
                // overwrite each other. Adding to a set makes a repeated id a no-op.
                it[key] = it[key].orEmpty() + ExplainerUserId.getKey(explainerUserId.uniqueId, explainerUserId.userId)
            }
        }
    }

    /**
     * The log email: the support address, the app, the device and the log file, as the app's own help screen writes it.
     */
    private val logDataPreparator = LogDataPreparator { preparingContext, userId ->
        LogData(
            preparingContext.getString(R.string.belbero_USER_SUPPORT_EMAIL),
            "$appName Android App",
            "Version: $versionName\nUser: ${userId.orEmpty()}\nOperating System: ${Build.VERSION.RELEASE}\n" +
                "Device: ${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}",
            filePaths.logFile.takeIf { it.exists() }?.let { filePaths.uriForFile(preparingContext, it) }
        )
    }

    /**
     * The app's log: the console and the log file as the configuration's Belbero section asks, and the trees of the
     * trackers it enables.
     */
    private fun plantLogTrees() {
        // Called right after current is set and before the modules start, so their start-up logs
        // reach these trees. Timber keeps every planted tree, so each enabled flag adds one more
        // output.
        if (configuration.belbero.logConsole) Timber.plant(BelberoDebugTree())
        if (configuration.belbero.logFile) Timber.plant(FileTree(filePaths))
        if (configuration.tracking.isCrashlyticsEnabled) Timber.plant(FirebaseCrashlyticsTree())
        if (configuration.tracking.isAnalyticsEnabled) Timber.plant(FirebaseAnalyticsTree(context))
        if (configuration.tracking.isBrazeEnabled) Timber.plant(BrazeTree(context))
    }

    /**
     * A link the app can open gives its route; any other link gives the invalid-link route.
     */
    suspend fun checkDeepLink(uri: URI): Route = try {
        // Only IllegalArgumentException selects the invalid-link route; any other exception from
        // DeepLink.instance reaches the caller.
        com.meltero.ada.destinationrouting.DeepLink.instance(uri).route
    } catch (exception: IllegalArgumentException) {
        destinationRoutes.invalidDeepLink(uri.toString())
    }

    /**
     * Gives each module's environment singleton its shared instances. The travellers environment
     * must be initialized before it is added as a configuration observer, and the order of the
     * other calls follows what each module takes.
     */
    private fun initializeModules() {
        val features = configuration.features
        // A local lazy, first forced when passed to the ticket UI environment; the travellers
        // environment then gets the same parser.
        val contentViewItemParser by lazy { ContentViewItemParser() }
        // First forced when passed to the widget environment; the map environment then gets the
        // same instance.
        val mapContentRepository by lazy(MapContentRepositoryFactory)
        // The widget and map modules share one cached filter menu.
        val cachedFilterMenuRepository = CachedFilterMenuRepository(contentRepositories.filterMenu)
        // The gamification and my-moments clients get the interceptors of the authenticated
        // client.
        val externalApiInterceptors = apiEnvironment.authenticatedOkHttpClient.interceptors
        val gamificationEndpoint = configuration.gamificationEndpoint.orEmpty()

        // The content environment starts first. It gets the Contentful sync, observer and manager
        // built in the constructor, and the device id.
        DestinationContentEnvironment.initialize(
            contentfulSync, userWithBelberoRepository, PublicDataEncryptor(""), deviceId, syncObserver, contentfulSyncManager
        )
        DestinationTrackingEnvironment.initialize(externalServices, logDataPreparator)
        DestinationGamificationApiEnvironment.initialize(gamificationEndpoint, externalApiInterceptors)
        MyMomentsApiEnvironment.initialize(gamificationEndpoint, externalApiInterceptors)
        SurveyEnvironment.initialize(
            configuration.survey?.screver?.apiUrl.orEmpty(),
            secrets.screver.companyId,
            contentRepositories.customerInsightRepository,
            context.resources
        )
        // The kit and the routing environment get the same set of supported link hosts and the
        // same gamification deep link.
        BelberoKitEnvironment.initialize(
            configuration.linkSupportedHosts.orEmpty().toSet(),
            gamificationDeepLink,
            contentRepositories,
            userRepository,
            magicTicketWebService,
            eventBus
        )
        // Forces the lazy router and destinationRoutes if nothing has read them yet. checkDeepLink
        // is passed as a reference that wraps this environment.
        DestinationRoutingEnvironment.initialize(
            deepLinkHosts = configuration.linkSupportedHosts.orEmpty().toSet(),
            features = features,
            contentRepositories = contentRepositories,
            userRepository = userWithBelberoRepository,
            walletFilterCreator = WalletFilterCreatorFactory(),
            router = router,
            destinationRoutes = destinationRoutes,
            gamificationDeepLink = gamificationDeepLink,
            configuration = configuration,
            checkDeepLink = RoutingCheckDeepLinkReference(this)
        )
        // The base UI navigator opens static content pages by starting StaticContentPageActivity
        // with the caller's context.
        DestinationBaseUiEnvironment.initialize(
            SettingsDataStoreImpl(context),
            configuration.content.supportStaticPageContentId,
            object : BaseUiNavigator {
                override fun navigateToStaticContentPage(context: Context, id: String) {
                    context.startActivity(StaticContentPageActivity.create(context, id))
                }
            }
        )
        // The factory objects called here, such as RecommendationsRepositoryFactory() and
        // TicketRendererFactory(), each build one instance for this module right away.
        DestinationWidgetUiEnvironment.initialize(
            storyFilterRepository = storyFilterRepository,
            contentRepositories = contentRepositories,
            cachedFilterMenuRepository = cachedFilterMenuRepository,
            router = router,
            contentfulSync = contentfulSync,
            syncObserver = syncObserver,
            filterMenuItemWrapper = MapApiResponseWrapperFactory(),
            destinationApiClient = destinationApiClient,
            phoneNumberUtil = phoneNumberUtil,
            userRepository = userWithBelberoRepository,
            formBuilderApiClient = FormBuilderApiClient(configuration.formbuilder.baseUrl),
            syncingLikeRepository = syncingLikeRepository,
            recommendationsRepository = RecommendationsRepositoryFactory(),
            currency = configuration.shop.payment.currency,
            supportEmail = context.getString(R.string.belbero_USER_SUPPORT_EMAIL),
            ticketRenderer = TicketRendererFactory(),
            configuration = configuration,
            destinationShopApiClients = shopApiClients,
            accommodationFilterQueryRepository = AccommodationFilterQueryRepository(context),
            permissionManager = permissionManager,
            widgetNavigator = object : WidgetNavigator {
                override fun createADALoginWithSuccessAction(context: Context, intent: Intent): Intent =
                    Intent(context, LoginActivity::class.java)
            },
            dataStoreSettings = SettingsDataStoreImpl(context),
            eventBus = eventBus,
            ticketEmbeddableFactory = TicketEmbeddableFactory,
            mapContentRepository = mapContentRepository
        )
        DestinationScreensEnvironment.initialize(
            contentRepositories = contentRepositories,
            syncingLikeRepository = syncingLikeRepository,
            userWithBelberoRepository = userWithBelberoRepository,
            configuration = configuration,
            eventsRepository = eventsRepository,
            externalServices = externalServices,
            router = router,
            locationTracker = locationTracker,
            eventsSync = eventsSync,
            storyFilterRepository = storyFilterRepository,
            belberoUserRepository = userRepository,
            filePaths = filePaths,
            permissionManager = permissionManager,
            versionName = versionName,
            syncObserver = syncObserver,
            explainersDataStore = explainersDataStore
        )
        DestinationStaticContentPageEnvironment.initialize(
            contentRepositories, userWithBelberoRepository, configuration, externalServices, router, syncObserver
        )
        // Gets the same mapContentRepository and cachedFilterMenuRepository as the widget module.
        DestinationMapEnvironment.initialize(
            configuration = configuration,
            contentRepositories = contentRepositories,
            mapContentRepository = mapContentRepository,
            cachedFilterMenuRepository = cachedFilterMenuRepository,
            router = router,
            gpsUtils = gpsUtils,
            likeRepository = syncingLikeRepository,
            userRepository = userWithBelberoRepository,
            eventsRepository = eventsRepository
        )
        // Built once; the gamification and profile modules share it.
        val gamificationNotCollectedEntityRepository = GamificationNotCollectedEntityRepositoryImpl(
            JamesDatabase.getInstance(context),
            GamificationActivityRemoteRepositoryImpl(),
            contentRepositories.myMomentsActivity,
            externalServices
        )
        DestinationGamificationEnvironment.initialize(
            context = context,
            contentRepositories = contentRepositories,
            externalServices = externalServices,
            gamificationNotCollectedEntityRepository = gamificationNotCollectedEntityRepository,
            likeRepository = syncingLikeRepository,
            userRepository = userWithBelberoRepository,
            eventsRepository = eventsRepository,
            router = router,
            gpsUtils = gpsUtils,
            configuration = configuration,
            eventBus = eventBus
        )
        GamificationInvalidateScreenEnvironment.initialize(eventBus)
        // Built from the local event, ski pass and transport repositories and five feature flags.
        // Only the acquisition information repository below receives it.
        val ticketFactory = TicketFactory(
            localEventsRepository,
            skipassRepository,
            transportRepository,
            features.tableReservation,
            features.depot,
            features.parking,
            features.coupon,
            features.souvenir,
            userWithBelberoRepository
        )
        // configuration.shop.payment.currency must be an ISO 4217 code here, because
        // Currency.getInstance rejects any other code with IllegalArgumentException.
        DestinationTicketUiEnvironment.initialize(
            navigator = TicketNavigatorImpl(destinationRoutes, router),
            excludedMedias = ExcludedMediasProvider,
            userRepository = userWithBelberoRepository,
            productDetailsFactory = ProductDetailsFactoryImpl(contentRepositories.product, contentRepositories.ticket),
            skipassAcquisitionInformationRepository = AcquisitionInformationRepositoryImpl(
                contentRepositories.ticket, contentRepositories.ticketInformation, ticketFactory
            ),
            skipassRegionForRegionRepository = SkipassRegionForRegionRepositoryImpl(contentRepositories.region),
            skipassRegionItemRepository = SkipassRegionItemRepositoryImpl(contentRepositories.region, contentRepositories.ticketInformation),
            ticketFilterRepository = TicketFilterRepositoryFactory(),
            shopApiClients = shopApiClients,
            externalServices = externalServices,
            personalisationRepository = personalisationRepository,
            transportRepository = transportRepository,
            skipassRepository = skipassRepository,
            checkoutRepository = checkoutRepository,
            guestcardRepository = guestcardRepository,
            guestcardSkipassRepository = guestcardSkipassRepository,
            guestcardSimpleProductRepository = guestcardSimpleProductRepository,
            guestcardTransportRepository = guestcardTransportRepository,
            localEventsRepository = localEventsRepository,
            ordersRepository = ordersRepository,
            ticketMediaRepository = ticketMediaRepository,
            currency = Currency.getInstance(configuration.shop.payment.currency),
            lunchGateConfiguration = LunchGateConfiguration(secrets.lunchGate.apiKey, configuration.lunchgate.baseUrl),
            configuration = configuration,
            resources = context.resources,
            ticketAcquisitionInformationRepository = contentRepositories.ticketAcquisitionInformation,
            contentViewItemParser = contentViewItemParser,
            phoneValidator = FormValidation.phoneNumberValidator(phoneNumberUtil)::isValid
        )
        DestinationTravellersEnvironment.initialize(
            userRepository = userWithBelberoRepository,
            personalisationRepository = personalisationRepository,
            ticketMediaRepository = ticketMediaRepository,
            skipassRepository = skipassRepository,
            configuration = configuration,
            ticketInformationRepository = contentRepositories.ticketInformation,
            ticketAcquisitionInformationRepository = contentRepositories.ticketAcquisitionInformation,
            contentViewItemParser = contentViewItemParser,
            phoneNumberUtil = phoneNumberUtil,
            eventBus = eventBus
        )
        // Registered after initialize, since it reads DestinationTravellersEnvironment.current.
        // From here on the travellers module is told of holder changes.
        configurationHolder.addObserver(DestinationTravellersEnvironment.current)
        // appCaches is first built at this call. The wallet checks stored tickets through
        // BelberoTicketProvider over appDatabase.
        DestinationWalletEnvironment.initialize(
            router = router,
            ordersRepository = ordersRepository,
            guestcardRepository = guestcardRepository,
            bitmapsByCode = appCaches.getBitmapsByCode(),
            destinationShopApiClients = shopApiClients,
            contentRepositories = contentRepositories,
            userWithBelberoRepository = userWithBelberoRepository,
            regionRepository = contentRepositories.region,
            eventBus = eventBus,
            configuration = configuration,
            belberoUserRepository = userRepository,
            belberoWebservices = userWebservice,
            magicTicketWebservice = magicTicketWebService,
            barcodeScannerActivityResultContract = BarcodeScannerContractProvider(),
            guestcardSimpleProductRepository = guestcardSimpleProductRepository,
            guestcardSkipassRepository = guestcardSkipassRepository,
            guestcardTransportRepository = guestcardTransportRepository,
            localEventsRepository = localEventsRepository,
            personalisationRepository = personalisationRepository,
            skipassRepository = skipassRepository,
            belberoNavigationProvider = BelberoNavigationProviderImpl(),
            ticketsProvider = BelberoTicketProvider(appDatabase),
            gpsUtils = gpsUtils
        )
        // A DebugSettingStore is built here for checkout and another one for the profile module.
        DestinationCheckoutEnvironment.initialize(
            checkoutRepository = checkoutRepository,
            ordersRepository = ordersRepository,
            cartRepository = cartRepository,
            userWithBelberoRepository = userWithBelberoRepository,
            paymentOptionsRepository = paymentOptionsRepository,
            eventsRepository = eventsRepository,
            debugSettingsStore = DebugSettingStore(context),
            configuration = CheckoutConfigurationProvider,
            externalServices = externalServices,
            ticketMediaRepository = ticketMediaRepository,
            personalisationRepository = personalisationRepository,
            paymentCallbackScheme = paymentCallbackScheme,
            router = router,
            regionRepository = contentRepositories.region,
            belberoUserRepository = userRepository,
            magicTicketWebservice = magicTicketWebService,
            belberoWebservices = userWebservice
        )
        // The gamification API version defaults to 1 when the feature gives no version.
        DestinationProfileUiEnvironment.initialize(
            contentRepositories = contentRepositories,
            syncingLikeRepository = syncingLikeRepository,
            router = router,
            phoneNumberUtil = phoneNumberUtil,
            userRepository = userWithBelberoRepository,
            belberoConnection = BelberoConnection(
                userWithBelberoRepository, userRepository, destinationApiClient, apiEnvironment.credentialsStore, userWebservice
            ),
            paymentOptionsRepository = paymentOptionsRepository,
            profileNavigator = ProfileNavigatorImpl(),
            belberoNavigator = BelberoNavigatorImpl(),
            credentialsRepository = apiEnvironment.credentialsRepository,
            destinationApiClient = destinationApiClient,
            belberoUserRepository = userRepository,
            paymentCallbackScheme = paymentCallbackScheme,
            jamesEventBus = eventBus,
            languageLocalStorage = languageLocalStorage,
            debugSettingsStore = DebugSettingStore(context),
            configurationHolder = configurationHolder,
            configurationStore = configurationStore,
            ordersRepository = ordersRepository,
            journeyRepository = JourneyRepositoryFactory(),
            accommodationFilterQueryRepository = AccommodationFilterQueryRepository(context),
            belberoAuthTokenRepository = authTokenRepository,
            gamificationNotCollectedEntityRepository = gamificationNotCollectedEntityRepository,
            checkDeepLink = ProfileUiCheckDeepLinkReference(this),
            ticketMediaRepository = ticketMediaRepository,
            personalisationRepository = personalisationRepository,
            externalServices = externalServices,
            belberoSync = sync,
            belberoThrottling = throttling,
            belberoFeedRepository = feedRepository,
            belberoItemRepository = itemRepository,
            belberoCustomerInsightRepository = contentRepositories.customerInsightRepository,
            permissionManager = permissionManager,
            versionName = versionName,
            automaticUserUpdater = automaticUserUpdater,
            gamificationApiRepository = GamificationApiRepository(features.gamificationStruct?.options?.version ?: 1)
        )
        // The UI kit starts last. It gets both routers and new media, ski movie, competition and
        // photobook repositories over appDatabase and the Belbero clients.
        BelberoUIKitEnvironment.initialize(
            BelberoUIKitEnvironment(
                apiKey = secrets.belbero.apiKey,
                appDatabase = appDatabase,
                appSettings = appSettings,
                authTokenRepository = authTokenRepository,
                mediaRepository = MediaRepository(
                    appDatabase.mediaEntityDao(), webservices.createMediaWebService(), filePaths, authTokenRepository, context
                ),
                skiMovieRepository = SkiMovieRepository(appDatabase.skimovieEntityDao(), webservices.createSkimovieWebService()),
                competitionRepository = competitionRepository,
                competitionInstanceGroupRepository = CompetitionInstanceGroupRepository(
                    appDatabase.competitionInstanceEntityDao(), appDatabase.competitionInstanceGroupEntityDao()
                ),
                competitionListItemRepository = CompetitionListItemRepository(appDatabase.competitionListItemEntityDao()),
                magicTicketWebservice = magicTicketWebService,
                belberoUserRepository = userRepository,
                sync = sync,
                eventBus = eventBus,
                configuration = UiKitConfigurationProvider,
                badgeRepository = badgeRepository,
                filePaths = filePaths,
                remotionPhotobookRepository = RemotionPhotobookRepository(
                    appDatabase.remotionPhotobookEntityDao(), magicWebservices.createRemotionPhotobookWebservice()
                ),
                ratingTracker = ratingTracker,
                debugSettings = debugSettings,
                router = router,
                belberoRouter = belberoRouter
            )
        )
    }

    /**
     * The likes are sent to the James API in the background, at the configured refresh interval.
     */
    private fun scheduleLikesSync() {
        // backgroundRefreshTimeInterval is in seconds. WorkManager raises any period under 15
        // minutes to 15 minutes, so 300 becomes 900 seconds. The worker runs only when a network
        // is connected.
        val request = PeriodicWorkRequestBuilder<SyncWorker>(configuration.backgroundRefreshTimeInterval.toLong(), TimeUnit.SECONDS)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        // KEEP leaves an already enqueued worker of this name untouched, so a changed interval
        // takes effect only after that work is cancelled.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME_BELBERO, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        /**
         * Changing this name starts AppSettings and Throttling from a new, empty preferences file.
         */
        private const val PREFERENCES_NAME = "cc.belbero.android.settings"
        /**
         * The separate preferences file of the ticket media repository.
         */
        private const val TICKET_MEDIA_PREFERENCES_NAME = "cc.belbero.android.ticket_media"
        /**
         * Renaming this key forgets every explainer already marked as seen.
         */
        private const val DISPLAYED_EXPLAINERS_KEY = "displayedExplainersForUsers"
        /** The content source header Contentful is asked with when the configuration names none. */
        private const val CONTENT_SOURCE = "android"
        /** The version code the stored Contentful configuration is checked against (as BelberoApplication does). */
        private const val CONFIGURATION_VERSION_CODE = 50267
        /**
         * The ticket minimum given to RatingTracker.
         */
        private const val MIN_NUMBER_OF_TICKETS_FOR_RATING = 1
        /**
         * Converted to milliseconds: 7 days is 604,800,000 ms.
         */
        private const val DAYS_SINCE_FIRST_LAUNCH_FOR_RATING = 7L
        /**
         * Used for either rating period when the appRating options give none.
         */
        private const val DAYS_BETWEEN_RATINGS = 30

        /**
         * Reading it before initialize throws UninitializedPropertyAccessException; only
         * initialize can set it.
         */
        lateinit var current: Environment
            private set

        /**
         * Builds the environment, plants the log trees, then builds every module environment, and
         * runs the app's data migrations in the background.
         */
        fun initialize(
            context: Context,
            paymentCallbackScheme: String,
            applicationScope: CoroutineScope,
            gamificationDeepLink: String,
            configurationHolder: ConfigurationHolder
        ) {
            // Built from the application context, so the graph holds no activity. The constructor
            // alone builds all clients and repositories.
            val environment = Environment(
                context.applicationContext, paymentCallbackScheme, applicationScope, gamificationDeepLink, configurationHolder
            )
            // Set before the module step, because factories invoked there, such as
            // TicketFilterRepositoryFactory, read Environment.current and would throw before this
            // assignment.
            current = environment
            // Trees go in before the modules start, so logs written during module set-up reach
            // them.
            environment.plantLogTrees()
            environment.initializeModules()
            // Records this launch with the rating tracker built in the constructor.
            environment.ratingTracker.trackAppLaunch()
            environment.scheduleLikesSync()
            // Launched, not awaited, on the application scope, so initialize returns before the
            // migrations finish.
            applicationScope.launch { migrateApp(AppMigrator.getInstance(environment.context)) }
        }
    }
}
