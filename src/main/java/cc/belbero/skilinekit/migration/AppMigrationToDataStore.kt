/*
 * A migration whose version is read from the SharedPreferences key previousBuild, or 0 when that
 * key is absent. Its migrate step only logs that version and always returns Success.
 */
package cc.belbero.skilinekit.migration

import android.content.SharedPreferences
import com.meltero.ada.destinationfoundationkit.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppMigrationToDataStore(private val preferences: SharedPreferences) : AppMigration {

    override fun migrationVersion(): Int = preferences.getInt(PREVIOUS_BUILD_KEY, 0)

    /**
     * Switching to IO keeps the SharedPreferences read inside migrationVersion off the caller's
     * thread.
     */
    override suspend fun migrate(): Result<Unit> = withContext(Dispatchers.IO) {
        Timber.i("Migration version ${migrationVersion()} completed")
        Result.Success(Unit)
    }

    companion object {
        private const val PREVIOUS_BUILD_KEY = "previousBuild"
    }
}
