package cc.belbero.skilinekit.sync

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.Webservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationapikit.StandInApi
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer

/**
 * Anna signs in through the app's UserRepository, then the app's Sync runs its worker chain against the stand-in
 * server; ski days, tickets and statistics are read back from AppDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncChainTest {
    private lateinit var server: StandInServer
    private lateinit var context: Context
    private lateinit var userRepository: UserRepository
    private lateinit var sync: Sync
    @Volatile private var logouts = 0

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        server = StandInApi.start(context)
        // The sync workers need a connected network, which WorkManager counts only once it is validated.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // What WorkManager's own test helper does: a fresh WorkManager with an in-memory database for each test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
        AppDatabase.init(context)
        val db = AppDatabase.instance
        val prefs = context.getSharedPreferences("sync-test", Context.MODE_PRIVATE)
        val tokenProvider = AuthTokenRepository(db.userEntityDao())
        val cleanUp = object : CleanUpAfterLogoutUseCase {
            override suspend fun invoke() {
                logouts++
            }
        }
        val webservices = BelberoWebservices(server.url(), "/belbero", "test-key", tokenProvider, cleanUp, CoroutineScope(SupervisorJob()), "1.0", "Test")
        userRepository = UserRepository("", db, webservices.createUserWebService(), AppSettings(prefs), tokenProvider)
        sync = Sync(context, webservices, Webservices(server.url(), "/magic", "test-key", "/feed"), db, Throttling(prefs), AppSettings(prefs))
        Sync.initialize(sync)
        runBlocking { userRepository.persist(userRepository.signInWithEmail("anna", "Powder-2025").resolve()) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs one sync and lets WorkManager work through its chain (initial delays on the main looper, workers on its
     * threads) until Sync reports the chain completed.
     */
    private fun syncAndWait(): Sync.State {
        val states = mutableListOf<Sync.State>()
        val observer = Observer<Sync.State> { states.add(it) }
        sync.syncState.observeForever(observer)
        // Drops the value a previous chain left behind, which observeForever hands over at once.
        states.clear()
        runBlocking { sync.sync(forced = true, regionUpdate = false) }
        try {
            repeat(600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                states.firstOrNull { it is Sync.State.CompletedSuccessfully || it is Sync.State.CompletedWithError }?.let { return it }
                Thread.sleep(20)
            }
        } finally {
            sync.syncState.removeObserver(observer)
        }
        throw AssertionError("The sync chain did not finish: $states")
    }

    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun syncStoresTheSkiDaysTicketsAndStatisticsOfTheUser() {
        assertEquals(Sync.State.CompletedSuccessfully, syncAndWait())

        val user = db { runBlocking { userRepository.mainUserEntity() } }!!
        assertEquals("1001", user.id)
        val tickets = db { AppDatabase.instance.ticketEntityDao().allSkiingDaysOfUser("1001") }
        assertEquals(listOf(3001L), tickets.map { it.ticket.id })
        assertEquals(6, tickets.single().skiingDays.size)
        val days = db { AppDatabase.instance.skiingDayEntityDao().allSkiingDaysOfUser("1001") }.sortedBy { it.date }
        assertEquals("ALB5001", days.first().belberoCode)
        assertEquals("2024/25", days.first().season)
        // Day 5001: two gondola rides (620 m), three chair rides (490 m), one drag lift ride (190 m).
        assertEquals(620 * 2 + 490 * 3 + 190, days.first().verticalMeters)
        assertEquals(6, days.count { it.isAcceptableForStatistic() })
        assertEquals(6, user.statistic!!.totalSkiingDays)
        assertEquals(days.sumOf { it.verticalMeters }, user.statistic!!.totalVerticalMeters)
        // One ticket graph per ski day, sharing the day's id.
        assertEquals(days.map { it.id }, days.map { day -> db { AppDatabase.instance.ticketGraphEntityDao().findBySkiingDayIdAsObject(day.id) }?.id })
    }

    @Test
    fun aRevokedTokenFailsTheSyncAndKeepsTheStoredData() {
        assertEquals(Sync.State.CompletedSuccessfully, syncAndWait())
        val token = db { runBlocking { userRepository.mainUserEntity() } }!!.authToken!!.value
        server.state().revoke(token)

        // The proxy turns the FaultInfo answer (errorCode 112) into AuthTokenInvalidException: the chain fails and
        // the logout clean-up is started, while everything stored stays.
        assertEquals(Sync.State.CompletedWithError, syncAndWait())
        repeat(100) { if (logouts == 0) Thread.sleep(20) }
        assertEquals(1, logouts)
        assertEquals(6, db { AppDatabase.instance.skiingDayEntityDao().allSkiingDaysOfUser("1001") }.size)
        assertEquals(1, db { AppDatabase.instance.ticketEntityDao().allOfUserAsList("1001") }.size)
    }
}
