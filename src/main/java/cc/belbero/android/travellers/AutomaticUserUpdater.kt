/*
 * Keeps Belbero users and James users in step. start registers both observers while they are
 * muted, then runs one merge on the IO dispatcher that first links a James account using the
 * Belbero token and then merges the two repositories. Only after that merge succeeds are the
 * observers unmuted. If the merge throws, a WorkManager job repeats it once a network is
 * available. Each observer callback then launches a one-way update, muting both observers while it
 * writes so that the write does not echo back. stop unregisters the observers and cancels any
 * queued job.
 */
package cc.belbero.android.travellers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import cc.belbero.android.app.Environment
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.SyncJamesUsersUseCase
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationprofileui.screens.belbero.AutomaticBelberoUserUpdater
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository as JamesUserRepository

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutomaticUserUpdater(
    private val coroutineScope: CoroutineScope,
    private val belberoUserRepository: UserRepository,
    private val jamesUserRepository: JamesUserRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val mergeUserRepositoriesUseCase: MergeUserRepositoriesUseCase = MergeUserRepositoriesUseCaseImpl(),
    private val syncJamesUsersUseCase: SyncJamesUsersUseCase,
    private val workManager: WorkManager,
    private val belberoToJamesUpdater: BelberoToJamesUpdater = BelberoToJamesUpdater(
        jamesUserRepository = jamesUserRepository,
        personalisationRepository = personalisationRepository,
    ),
    private val jamesToBelberoUpdater: JamesToBelberoUpdater = JamesToBelberoUpdater(
        jamesUserRepository = jamesUserRepository,
        belberoUserRepository = belberoUserRepository,
    ),
) : AutomaticBelberoUserUpdater {
    /**
     * Receives James user changes and passes them to Belbero; its ignoreChanges flag is set only
     * through ignoreChanges below.
     */
    private val jamesUserObserver = JamesUserObserver(jamesUserRepository) { updatedJamesUsers ->
        reflectJamesChangesInBelbero(updatedJamesUsers)
    }
    /**
     * Receives Belbero user list changes and passes them to James.
     */
    private val belberoUserObserver = BelberoUserObserver { updatedBelberoUsers ->
        reflectBelberoChangesInJames(updatedBelberoUsers)
    }
    /**
     * Used through joinPreviousOrRun, so a start call made while a merge is already running joins
     * that merge instead of starting a second one.
     */
    private val controlledMergeRunner = ControlledRunner<Unit>()

    override fun start() {
        // Changes seen during the startup merge are not reflected; the observers stay muted until
        // ensureAndMergeUsers finishes.
        ignoreChanges(true)
        // Removing first means a repeated start does not leave the James observer registered
        // twice.
        jamesUserRepository.removeUsersChangeObserver(jamesUserObserver)
        jamesUserRepository.addUsersChangeObserver(jamesUserObserver)
        belberoUserRepository.allUsers.observeForever(belberoUserObserver)

        coroutineScope.launch(Dispatchers.IO) {
            controlledMergeRunner.joinPreviousOrRun {
                try {
                    // A direct attempt replaces any retry job still queued from an earlier
                    // failure.
                    workManager.cancelAllWorkByTag(UserUpdaterWorker.NAME)
                    ensureAndMergeUsers()
                } catch (expected: Exception) {
                    // The observers stay muted here because ignoreChanges(false) was never
                    // reached; only a later successful merge, from the worker, unmutes them.
                    scheduleWorker()
                }
            }
        }
    }

    override fun stop() {
        jamesUserRepository.removeUsersChangeObserver(jamesUserObserver)
        belberoUserRepository.allUsers.removeObserver(belberoUserObserver)
        workManager.cancelAllWorkByTag(UserUpdaterWorker.NAME)
    }

    /**
     * Schedules another merge attempt to be executed when the app has network connection.
     */
    internal suspend fun scheduleWorker(): Operation = withContext(Dispatchers.Main.immediate) {
        // Backoff starts at 10 000 ms and grows exponentially, so retries wait about 10 s, then 20
        // s, then 40 s, and so on, each only while connected.
        val request = OneTimeWorkRequest.Builder(UserUpdaterWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10_000L,
                TimeUnit.MILLISECONDS,
            )
            .setConstraints(Constraints(NetworkType.CONNECTED))
            .addTag(UserUpdaterWorker.NAME)
            .build()
        workManager.enqueue(request)
    }

    /**
     * Logs the user in their Belbero account to link their James account and later merges any users.
     */
    internal suspend fun ensureAndMergeUsers() {
        // Linking must come before the merge so that the merge can see the linked James user; a
        // failure in either step propagates to start or to the worker.
        ensureAuthenticatedJamesUser()
        mergeUserRepositoriesUseCase.invoke(jamesUserRepository, belberoUserRepository)
        // The observers are unmuted on the main thread and only after both steps have succeeded.
        withContext(Dispatchers.Main) { ignoreChanges(false) }
    }

    private fun reflectBelberoChangesInJames(updatedBelberoUser: List<UserEntity>) {
        // The muted section spans the whole update, so Belbero-originated writes into James are
        // not sent back to Belbero.
        coroutineScope.launch {
            ignoreChanges(true)
            belberoToJamesUpdater.executeUpdates(updatedBelberoUsers = updatedBelberoUser)
            withContext(Dispatchers.Main) { ignoreChanges(false) }
        }
    }

    private fun reflectJamesChangesInBelbero(updatedJamesUsers: List<User>) {
        coroutineScope.launch {
            // Muted for the same reason, so that Belbero writes do not trigger a sync back into
            // James.
            ignoreChanges(true)
            jamesToBelberoUpdater.executeUpdates(updatedJamesUsers = updatedJamesUsers)
            withContext(Dispatchers.Main) { ignoreChanges(false) }
        }
    }

    internal fun ignoreChanges(ignore: Boolean) {
        // Both flags always change together, so an update in either direction silences both
        // observers.
        jamesUserObserver.ignoreChanges = ignore
        belberoUserObserver.ignoreChanges = ignore
    }

    private suspend fun ensureAuthenticatedJamesUser() {
        val belberoUser = belberoUserRepository.mainUserEntity()
        val jamesUser = jamesUserRepository.mainUser
        // Nothing to link when there is no Belbero user, or when a James user exists that is not
        // local-only.
        if (belberoUser == null || (jamesUser != null && !jamesUser.isLocalOnly)) {
            return
        }

        // A missing token throws IllegalStateException. start catches it and schedules the worker,
        // and the worker answers it with a retry.
        val jwtToken = belberoUser.authToken?.value ?: error("Token null!")
        syncJamesUsersUseCase(authToken = jwtToken, user = belberoUser)
    }

    class UserUpdaterWorker(appContext: Context, parameters: WorkerParameters) :
        CoroutineWorker(appContext, parameters) {

        override suspend fun doWork(): Result {
            return try {
                // The worker reaches the shared updater through Environment.current rather than
                // holding its own instance; Result.retry applies the backoff that scheduleWorker
                // set.
                Environment.current.automaticUserUpdater.ensureAndMergeUsers()
                Result.success()
            } catch (e: Exception) {
                Result.retry()
            }
        }

        companion object {
            /**
             * Used as the tag that start and stop pass to cancelAllWorkByTag.
             */
            const val NAME = "UserUpdaterWorker"
        }
    }
}
