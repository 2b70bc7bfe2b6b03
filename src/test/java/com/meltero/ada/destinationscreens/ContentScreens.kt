package com.meltero.ada.destinationscreens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationapikit.repository.RecommendationsRepository
import com.meltero.ada.destinationapikit.repository.SharedPreferencesLikeRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentfulContentSync
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.encryption.PublicEncryptor
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderApiClient
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import com.meltero.ada.destinationfoundationkit.logs.LogData
import com.meltero.ada.destinationfoundationkit.storage.ExplainerUserId
import com.meltero.ada.destinationfoundationkit.storage.ExplainersDataStore
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStoreImpl
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationrouting.DestinationNavigation
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationticketui.TicketEmbeddableImpl
import com.meltero.ada.destinationticketui.widget.TicketViewItemRendererImpl
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserSegments
import com.meltero.ada.destinationwidgetsui.WidgetNavigator
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The content screens as the app sets them up: content synced from the stand-in Contentful space into a content
 * database, and the content, screens and widget environments built from the modules' own classes against the
 * stand-in server. [stop] ends the server and the database.
 */
class ContentScreens(val context: Context) {
    val server: StandInServer = StandInApi.start(context)
    val api = DestinationApiEnvironment.current
    val configuration = CONFIG_JSON.decodeFromString<Configurations.Configuration>(server.state().configuration().toString())
    val db: ContentDatabase = Room.inMemoryDatabaseBuilder(context, ContentDatabase::class.java).allowMainThreadQueries().build()
    val content = ContentRepositories(db, object : UserSegments {
        override fun isUserInSegments(itemSegments: List<String>?) = true
    }, "app")
    val likes = SyncingLikeRepository(SharedPreferencesLikeRepository(context), api.eventsRepository, api.destinationApiClient)
    val router = AppRouter(DestinationNavigation())
    val filterMenus = CachedFilterMenuRepository(content.filterMenu)
    val mapContent = MapContentRepository(api.destinationApiClient)
    private val scope = CoroutineScope(SupervisorJob())
    private val syncObserver = SyncObserver()
    private val contentSync = ContentfulContentSync(
        ContentfulSync("${server.url()}/contentful/", "master", "space", "cda-token", "android", null, null), content, syncObserver, "en"
    )

    init {
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("standin").build())
        // The content sync manager takes the app's WorkManager; a fresh one for each test, as WorkManager's test helper does.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        DestinationContentEnvironment.initialize(contentSync, api.userWithBelberoRepository, object : PublicEncryptor {
            override fun encrypt(data: String) = data
        }, "test-device", syncObserver, ContentSyncManager(WorkManager.getInstance(context), contentSync, api.userWithBelberoRepository))
        initializeScreens()
    }

    /** Adds entries (JSON in the stand-in space's own shape) to the stand-in Contentful space, then syncs. */
    fun sync(vararg entries: String) {
        entries.forEach { server.state().list("contentful", "entries").add(JsonParser.parseString(it)) }
        runBlocking { contentSync.sync() }
    }

    fun stop() {
        db.close()
        server.stop()
    }

    inline fun <reified A : Activity> open(intent: Intent): View {
        val controller = Robolectric.buildActivity(A::class.java, intent)
        controller.get().setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
        return controller.setup().get().window.decorView
    }

    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("The screen did not show it in time")
    }

    private fun initializeScreens() {
        val tracking = TrackingConfiguration(false, false, false, false, TrackingConfiguration.Braze("", "", false, 0, 0), null)
        val locationTracker = GoogleLocationTracker(context)
        val permissionManager = PermissionManager(context)
        val storyFilter = StoryFilterRepository()
        val http = OkHttpClient()
        val externalServices = ExternalServices(context, tracking, "", api.userWithBelberoRepository, locationTracker, permissionManager, null, scope)
        DestinationTrackingEnvironment.initialize(externalServices) { _, _ -> LogData("", "", "") }
        DestinationScreensEnvironment.initialize(
            contentRepositories = content,
            syncingLikeRepository = likes,
            userWithBelberoRepository = api.userWithBelberoRepository,
            configuration = configuration,
            eventsRepository = api.eventsRepository,
            externalServices = externalServices,
            router = router,
            locationTracker = locationTracker,
            eventsSync = api.eventsSync,
            storyFilterRepository = storyFilter,
            belberoUserRepository = belberoUsers(),
            filePaths = FilePaths(context, "test"),
            permissionManager = permissionManager,
            versionName = "1.0",
            syncObserver = syncObserver,
            explainersDataStore = object : ExplainersDataStore {
                override val displayedExplainersForUsers = MutableStateFlow(emptySet<String>())
                override suspend fun addDisplayedExplainerForUser(explainerUserId: ExplainerUserId) {}
            }
        )
        DestinationWidgetUiEnvironment.initialize(
            storyFilterRepository = storyFilter,
            contentRepositories = content,
            cachedFilterMenuRepository = filterMenus,
            router = router,
            contentfulSync = contentSync,
            syncObserver = syncObserver,
            filterMenuItemWrapper = MapApiResponseWrapper(content, likes),
            destinationApiClient = api.destinationApiClient,
            phoneNumberUtil = PhoneNumberUtil.createInstance(context),
            userRepository = api.userWithBelberoRepository,
            formBuilderApiClient = FormBuilderApiClient("${server.url()}/formbuilder/"),
            syncingLikeRepository = likes,
            recommendationsRepository = RecommendationsRepository(api.destinationApiClient),
            currency = "CHF",
            supportEmail = "help@example.com",
            ticketRenderer = TicketViewItemRendererImpl(),
            configuration = configuration,
            destinationShopApiClients = ShopApiClients("${server.url()}/shop", "merchant", http, Gson(), http),
            accommodationFilterQueryRepository = AccommodationFilterQueryRepository(context),
            permissionManager = permissionManager,
            widgetNavigator = object : WidgetNavigator {
                override fun createADALoginWithSuccessAction(context: Context, intent: Intent) = intent
            },
            dataStoreSettings = SettingsDataStoreImpl(context),
            eventBus = JamesEventBusImpl(scope),
            ticketEmbeddableFactory = { TicketEmbeddableImpl() },
            mapContentRepository = mapContent,
        )
    }

    /** The ski-day user repository the screens environment holds; nothing is stored in it here. */
    private fun belberoUsers(): UserRepository {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        AppDatabase.init(context)
        val skiDb = AppDatabase.instance
        val tokens = AuthTokenRepository(skiDb.userEntityDao())
        val cleanUp = object : CleanUpAfterLogoutUseCase {
            override suspend fun invoke() {}
        }
        val webservices = BelberoWebservices(server.url(), "/belbero", "test-key", tokens, cleanUp, scope, "1.0", "Test")
        val settings = AppSettings(context.getSharedPreferences("content-screens-test", Context.MODE_PRIVATE))
        return UserRepository("", skiDb, webservices.createUserWebService(), settings, tokens)
    }
}

fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString().contains(text) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}
