package com.meltero.ada.destinationgamification

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.skilinekit.networking.Webservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.BadgeRepository
import cc.belbero.skilinekit.repository.CompetitionInstanceGroupRepository
import cc.belbero.skilinekit.repository.CompetitionListItemRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilinekit.repository.RemotionPhotobookRepository
import cc.belbero.skilinekit.repository.SkiMovieRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.Sync
import cc.belbero.skilinekit.sync.Throttling
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationapikit.authentication.AuthenticationInterceptor
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationapikit.repository.SharedPreferencesLikeRepository
import com.meltero.ada.destinationconfiguration.configuration.CONFIG_JSON
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentfulContentSync
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationcontentkit.db.JamesDatabase
import com.meltero.ada.destinationcontentkit.encryption.PublicEncryptor
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBusImpl
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepositoryImpl
import com.meltero.ada.destinationgamification.v2.adventure.AdventuresAdapterViewModel
import com.meltero.ada.destinationgamification.v2.adventure.AdventuresFragment
import com.meltero.ada.destinationgamificationapi.DestinationGamificationApiEnvironment
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationActivityRemoteRepositoryImpl
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationrouting.DestinationNavigation
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserSegments
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The adventures screen (gamification v2) as the app opens it: Anna is signed in, the adventures come from the
 * stand-in gamification backend and their titles and images from the content synced from the stand-in Contentful
 * space; the gamification, gamification API and ski UI environments are set up from the app's own classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdventuresScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: ContentDatabase
    private lateinit var content: ContentRepositories
    private lateinit var contentSync: ContentfulContentSync

    /** Crashlytics, which the external services start, takes over the process's handler of uncaught exceptions (it exits). */
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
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
        val configuration = CONFIG_JSON.decodeFromString<Configurations.Configuration>(server.state().configuration().toString())
        DestinationGamificationApiEnvironment.initialize(configuration.gamificationEndpoint!!, listOf(AuthenticationInterceptor(api.credentialsRepository)))

        db = Room.inMemoryDatabaseBuilder(context, ContentDatabase::class.java).build()
        content = ContentRepositories(db, object : UserSegments {
            override fun isUserInSegments(itemSegments: List<String>?) = true
        }, "app")
        // The content sync manager takes the app's WorkManager; a fresh one for each test, as WorkManager's test helper does.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        val syncObserver = SyncObserver()
        contentSync = ContentfulContentSync(ContentfulSync("${server.url()}/contentful/", "master", "space", "cda-token", "android", null, null), content, syncObserver)
        DestinationContentEnvironment.initialize(contentSync, api.userWithBelberoRepository, object : PublicEncryptor {
            override fun encrypt(data: String) = data
        }, "test-device", syncObserver, ContentSyncManager(WorkManager.getInstance(context), contentSync, api.userWithBelberoRepository))

        val scope = CoroutineScope(SupervisorJob())
        // Picasso finds the app context through its provider, which the app's merged manifest declares.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        FirebaseApp.getApps(context).forEach { it.delete() }
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("standin").build())
        val tracking = TrackingConfiguration(false, false, false, false, TrackingConfiguration.Braze("", "", false, 0, 0), null)
        val externalServices = ExternalServices(
            context, tracking, "", api.userWithBelberoRepository, GoogleLocationTracker(context), PermissionManager(context), null, scope
        )
        DestinationGamificationEnvironment.initialize(
            context = context,
            contentRepositories = content,
            externalServices = externalServices,
            gamificationNotCollectedEntityRepository = GamificationNotCollectedEntityRepositoryImpl(
                JamesDatabase.getInstance(context), GamificationActivityRemoteRepositoryImpl(), content.myMomentsActivity, externalServices
            ),
            likeRepository = SharedPreferencesLikeRepository(context),
            userRepository = api.userWithBelberoRepository,
            eventsRepository = api.eventsRepository,
            router = AppRouter(DestinationNavigation()),
            gpsUtils = GpsUtils(context),
            configuration = configuration,
            eventBus = JamesEventBusImpl(scope)
        )
        initializeSkiUi(configuration, scope)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    @Test
    fun theAdventuresScreenShowsTheUsersAdventureWithItsContent() {
        syncContent()

        val screen = openInHost(AdventuresFragment.newInstance())

        waitFor { screen.findText("Peak tour") != null }
        assertNotNull(screen.findText("Embark on thrilling adventures"))
        assertNotNull(screen.findText("My rewards"))
    }

    @Test
    fun anAdventureWithoutContentIsNotShown() {
        val fragment = AdventuresFragment.newInstance()
        val screen = openInHost(fragment)
        val state = ViewModelProvider(fragment)[AdventuresAdapterViewModel::class.java].state

        waitFor { state.value is Resource.Success }
        assertEquals(emptyList<Any>(), state.value?.data)
        assertNull(screen.findText("Embark on thrilling adventures"))
    }

    private fun syncContent() = runBlocking(Dispatchers.IO) { contentSync.sync() }

    /** The competitions part of the screen reads the ski UI environment; nothing is stored there, so it stays empty. */
    private fun initializeSkiUi(configuration: Configurations.Configuration, scope: CoroutineScope) {
        // A device has an id, which the ski database's key comes from.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        AppDatabase.init(context)
        val skiDb = AppDatabase.instance
        val prefs = context.getSharedPreferences("adventures-test", Context.MODE_PRIVATE)
        val tokens = AuthTokenRepository(skiDb.userEntityDao())
        val cleanUp = object : CleanUpAfterLogoutUseCase {
            override suspend fun invoke() {}
        }
        val webservices = BelberoWebservices(server.url(), "/belbero", "test-key", tokens, cleanUp, scope, "1.0", "Test")
        val magic = Webservices(server.url(), "/magic", "test-key", "/feed")
        val settings = AppSettings(prefs)
        val filePaths = FilePaths(context, "test")
        BelberoUIKitEnvironment.initialize(
            BelberoUIKitEnvironment(
                apiKey = "test-key",
                appDatabase = skiDb,
                appSettings = settings,
                authTokenRepository = tokens,
                mediaRepository = MediaRepository(skiDb.mediaEntityDao(), webservices.createMediaWebService(), filePaths, tokens, context),
                skiMovieRepository = SkiMovieRepository(skiDb.skimovieEntityDao(), webservices.createSkimovieWebService()),
                competitionRepository = CompetitionRepository(
                    magic.createMagicCompetitionWebservice(), webservices.createCompetitionWebService(), skiDb.competitionEntityDao(),
                    skiDb.competitionInstanceGroupEntityDao(), skiDb.competitionInstanceEntityDao(), skiDb.badgeDefinitionEntityDao(),
                    skiDb.rankingItemEntityDao(), skiDb.top100RankingEntityDao(), skiDb.resortEntityDao(),
                    skiDb.spotIdToCompetitionInstanceIdEntityDao(), Throttling(prefs)
                ),
                competitionInstanceGroupRepository = CompetitionInstanceGroupRepository(skiDb.competitionInstanceEntityDao(), skiDb.competitionInstanceGroupEntityDao()),
                competitionListItemRepository = CompetitionListItemRepository(skiDb.competitionListItemEntityDao()),
                magicTicketWebservice = magic.createMagicTicketWebservice(),
                belberoUserRepository = UserRepository("", skiDb, webservices.createUserWebService(), settings, tokens),
                sync = Sync(context, webservices, magic, skiDb, Throttling(prefs), settings),
                eventBus = DestinationGamificationEnvironment.current.eventBus,
                configuration = { configuration },
                badgeRepository = BadgeRepository(skiDb.badgeDefinitionEntityDao()),
                filePaths = filePaths,
                remotionPhotobookRepository = RemotionPhotobookRepository(skiDb.remotionPhotobookEntityDao(), magic.createRemotionPhotobookWebservice()),
            )
        )
    }

    private fun openInHost(fragment: Fragment): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
        controller.setup()
        val host = HostFragment(fragment)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.requireView()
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

    class HostFragment(private val child: Fragment? = null) : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            child?.let { childFragmentManager.beginTransaction().add(view.id, it).commitNow() }
        }
    }
}
