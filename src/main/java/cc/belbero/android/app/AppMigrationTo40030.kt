/*
 * A one-step migration for version 40030. On the IO dispatcher it resets the injected Throttling
 * entry for the given key, logs completion, and reports success.
 */
package cc.belbero.android.app

import cc.belbero.skilinekit.migration.AppMigration
import cc.belbero.skilinekit.sync.Throttling

import com.meltero.ada.destinationfoundationkit.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class AppMigrationTo40030(
    val key: Throttling.Key,
    private val throttling: Throttling
): AppMigration {

    override suspend fun migrate(): Result<Unit> = withContext(Dispatchers.IO) {
        throttling.reset(key)
        Timber.i("Migration version ${migrationVersion()} completed")
        Result.Success(Unit)
    }

    /**
     * The literal 40030 is also the number printed in the completion log.
     */
    override fun migrationVersion() = 40030
}
