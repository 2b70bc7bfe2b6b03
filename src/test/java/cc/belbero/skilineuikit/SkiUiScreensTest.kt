package cc.belbero.skilineuikit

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
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.GraphPoint
import cc.belbero.skilinekit.model.MultiLanguageText
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.model.UserEntity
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
import cc.belbero.skilineuikit.screens.competions.CompetitionFragment
import cc.belbero.skilineuikit.screens.skiday.SkidayFragment
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import cc.belbero.skilineuikit.screens.skidays.SkidaysFragment
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationconfiguration.configuration.DefaultConfigurationProvider
import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.encryption.PublicEncryptor
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Opens the ski UI's screens the way the app does (BelberoUIKitEnvironment set up from the app's repositories against
 * the stand-in server, data in AppDatabase for the current user, who has no session) and checks what they show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h2000dp")
class SkiUiScreensTest {
    private lateinit var context: Context
    private lateinit var db: AppDatabase
    private lateinit var userRepository: UserRepository
    private lateinit var server: StandInServer
    private val user = UserEntity().apply {
        id = "1001"
        username = "anna"
        firstName = "Anna"
    }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        AppDatabase.init(context)
        db = AppDatabase.instance
        val prefs = context.getSharedPreferences("skiui-test", Context.MODE_PRIVATE)
        val tokens = AuthTokenRepository(db.userEntityDao())
        val cleanUp = object : CleanUpAfterLogoutUseCase {
            override suspend fun invoke() {}
        }
        server = StandInApi.start(context)
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        val host = server.url()
        val webservices = BelberoWebservices(host, "/belbero", "test-key", tokens, cleanUp, CoroutineScope(SupervisorJob()), "1.0", "Test")
        val magic = Webservices(host, "/magic", "test-key", "/feed")
        val settings = AppSettings(prefs)
        userRepository = UserRepository("", db, webservices.createUserWebService(), settings, tokens)
        val filePaths = FilePaths(context, "test")
        val configuration = DefaultConfigurationProvider(context, "Belbero X Production").provideConfig()!!
        BelberoUIKitEnvironment.initialize(
            BelberoUIKitEnvironment(
                apiKey = "test-key",
                appDatabase = db,
                appSettings = settings,
                authTokenRepository = tokens,
                mediaRepository = MediaRepository(db.mediaEntityDao(), webservices.createMediaWebService(), filePaths, tokens, context),
                skiMovieRepository = SkiMovieRepository(db.skimovieEntityDao(), webservices.createSkimovieWebService()),
                competitionRepository = CompetitionRepository(
                    magic.createMagicCompetitionWebservice(), webservices.createCompetitionWebService(), db.competitionEntityDao(),
                    db.competitionInstanceGroupEntityDao(), db.competitionInstanceEntityDao(), db.badgeDefinitionEntityDao(),
                    db.rankingItemEntityDao(), db.top100RankingEntityDao(), db.resortEntityDao(),
                    db.spotIdToCompetitionInstanceIdEntityDao(), Throttling(prefs)
                ),
                competitionInstanceGroupRepository = CompetitionInstanceGroupRepository(db.competitionInstanceEntityDao(), db.competitionInstanceGroupEntityDao()),
                competitionListItemRepository = CompetitionListItemRepository(db.competitionListItemEntityDao()),
                magicTicketWebservice = magic.createMagicTicketWebservice(),
                belberoUserRepository = userRepository,
                sync = Sync(context, webservices, magic, db, Throttling(prefs), settings),
                eventBus = object : JamesEventBus {
                    override fun <T : Any> subscribe(clazz: KClass<T>): Flow<T> = emptyFlow()
                    override fun <T : Any> emitEvent(event: T) {}
                },
                configuration = { configuration },
                badgeRepository = BadgeRepository(db.badgeDefinitionEntityDao()),
                filePaths = filePaths,
                remotionPhotobookRepository = RemotionPhotobookRepository(db.remotionPhotobookEntityDao(), magic.createRemotionPhotobookWebservice()),
            )
        )
        // The content module's environment, which the ski day's survey metadata reads (no content sync runs here).
        val contentSync = object : com.meltero.ada.destinationcontentkit.contentfulsync.Sync {
            override val spaceDefaultLocale = "en"
            override fun getCurrentLocale(): String? = "en"
            override suspend fun sync() {}
        }
        val apiUsers = DestinationApiEnvironment.current.userWithBelberoRepository
        DestinationContentEnvironment.initialize(
            contentSync, apiUsers, object : PublicEncryptor {
                override fun encrypt(data: String) = data
            }, "test-device", SyncObserver(), ContentSyncManager(WorkManager.getInstance(context), contentSync, apiUsers)
        )
        io { db.userEntityDao().insert(user) }
        runBlocking { userRepository.setCurrentUser(user) }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSkiDaysListShowsEachStoredSkiDay() {
        storeTicketWithDays(day(7001, "Alpine Valley", 2025, Calendar.JANUARY, 12, 1750), day(7002, "Glacier Peak", 2025, Calendar.FEBRUARY, 3, 2480))

        val screen = openInHost(SkidaysFragment())

        screen.waitFor { screen.findText("Glacier Peak") != null }
        assertTrue(screen.findText("Alpine Valley") != null)
        assertTrue(screen.findText("2,480 Vm") != null)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.eiavEmptySkidays).visibility)
    }

    @Test
    fun aSeasonWithoutSkiDaysShowsTheEmptyState() {
        val screen = openInHost(SkidaysFragment())

        screen.waitFor { screen.findViewById<View>(R.id.eiavEmptySkidays).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.flListContainer).visibility)
        assertEquals(null, screen.findText(" Vm"))
    }

    @Test
    fun aSkiDayShowsItsResortAndTheLiftsItRode() {
        val day = day(7001, "Alpine Valley", 2025, Calendar.JANUARY, 12, 1750)
        storeTicketWithDays(day)
        io {
            db.ticketGraphEntityDao().insert(TicketGraphEntity().apply {
                id = day.id
                skiingDayId = day.id
                date = day.date
                minY = 1200.0
                maxY = 2400.0
                graphData = mutableListOf(
                    GraphPoint(x = 10, y = 500, lift = "Gondola Nord", time = "09:12"),
                    GraphPoint(x = 40, y = 300, lift = "Chairlift Sunny", time = "10:40"),
                )
            })
        }

        val screen = openInHost(SkidayFragment.newInstance(SkidayFragmentArguments(day.id, user.id, day.ticketId)))

        screen.waitFor { screen.findText("Chairlift Sunny") != null }
        assertTrue(screen.findText("Gondola Nord") != null)
        assertEquals("Alpine Valley", screen.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun theCompetitionsScreenListsTheStoredCompetitions() {
        io {
            db.competitionEntityDao().insert(CompetitionEntity().apply {
                id = "c-1"
                name = MultiLanguageText().apply { text = "Vertical Challenge"; en = "Vertical Challenge" }
                startDate = date(2025, Calendar.JANUARY, 1)
                endDate = date(2025, Calendar.MARCH, 31)
            })
        }

        val screen = openInHost(CompetitionFragment())

        screen.waitFor { screen.findText("Vertical Challenge") != null }
    }

    private fun day(id: Long, resort: String, year: Int, month: Int, dayOfMonth: Int, verticalMeters: Int) = SkiingDayEntity().apply {
        this.id = id
        resortId = 40
        resortName = resort
        date = date(year, month, dayOfMonth)
        this.verticalMeters = verticalMeters
        liftRides = 9
        slopeDistance = 21000
        userId = user.id
        ticketId = 3001
        season = "2024/25"
    }

    private fun storeTicketWithDays(vararg days: SkiingDayEntity) = io {
        db.ticketEntityDao().insert(TicketEntity().apply {
            id = 3001
            resortId = 40
            userId = user.id
            resortName = days.first().resortName
            createdDate = days.first().date
        })
        days.forEach { db.skiingDayEntityDao().insert(it) }
    }

    private fun date(year: Int, month: Int, dayOfMonth: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth, 10, 0) }.time

    private fun io(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /** Shows the fragment inside a parent fragment (the ski-days list shares its state with its parent). */
    private fun openInHost(fragment: Fragment): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.SkiUI_AppTheme)
        controller.setup()
        val host = HostFragment(fragment)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.requireView()
    }

    private fun View.waitFor(condition: () -> Boolean) {
        repeat(300) {
            // Advances the main clock too, so posted frames (layout passes) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("The screen did not show it in time; it shows ${texts()}")
    }

    private fun View.texts(): List<CharSequence> = when {
        this is TextView -> listOf(text)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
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
