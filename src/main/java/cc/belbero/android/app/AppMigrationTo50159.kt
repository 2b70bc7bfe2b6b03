/*
 * A migration for version 50159. Only when allHomelessSkiingDays() returns rows, it cancels and
 * restarts sync, waits for the sync state to settle, and turns that final state into success or
 * failure.
 */
package cc.belbero.android.app

import androidx.lifecycle.asFlow

import cc.belbero.skilinekit.migration.AppMigration
import cc.belbero.skilinekit.model.SkiingDayEntityDao
import cc.belbero.skilinekit.sync.Sync

import com.meltero.ada.destinationfoundationkit.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext

import timber.log.Timber

class AppMigrationTo50159(private val skiingDayDao: SkiingDayEntityDao): AppMigration {

    override suspend fun migrate(): Result<Unit> = withContext(Dispatchers.IO) {
        // Starts as success, so both the empty-list path and a flow that ends without emitting
        // return success.
        var result:Result<Unit> = Result.Success(Unit)
        if (skiingDayDao.allHomelessSkiingDays().isNotEmpty()) {
            Environment.current.sync.cancel()
            Environment.current.sync.sync(true, true)
            // While the state is Running or Scheduled, the flow keeps collecting and emits
            // nothing. Any other state ends it: Undefined or CompletedSuccessfully emits true,
            // CompletedWithError emits false, and other states emit nothing. An initial Undefined
            // therefore ends the wait at once with success.
            Sync.current.syncState.asFlow().transformWhile { state ->
                if(state is Sync.State.Undefined || state is Sync.State.CompletedSuccessfully) {
                    emit(true)
                } else if (state is Sync.State.CompletedWithError) {
                    emit(false)
                }
                (state is Sync.State.Running || state is Sync.State.Scheduled)
            }.collect{ success ->
                result = if (success)
                    Result.Success(Unit)
                else
                    Result.Failure(Exception("Migration ${migrationVersion()} error").also {
                        Timber.e(it)
                    })
            }
        }
        Timber.i("Migration version ${migrationVersion()} completed, result: $result")
        result
    }

    override fun migrationVersion() = 50159
}
