package cc.belbero.skilinekit.migration

import android.content.Context
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import timber.log.Timber

/**
 * Implementation used for all migration classes.
 *
 * All migrations are performed from the oldest to the newest. Which means if there have been 3 prior versions (me
 * called migrations below), then it will be migrated by migration 1 first, then migration 2 and finally migration 3.
 */
class AppMigratorImpl constructor(context: Context) : AppMigrator {

    /**
     * Contains the information about the previous app version. This is required for the migration to know what needs to
     * be migrated and what not.
     */
    internal val appConfigDataStore = AppConfigDataStore.newInstance(context)

    /**
     * Ensures that the migration is not running at the same time.
     */
    private val singleRunner = SingleRunner()

    /**
     * Performs the necessary migration.
     *
     * @param migrations contains a list of all available [AppMigration].
     */
    override suspend fun migrate(migrations: List<AppMigration>) {
        // Overlapping calls run one after another, so two runs never read the same stored version
        // and apply one migration twice.
        singleRunner.afterPrevious {

            // sort the migrations to ensure they are executed in the correct chronological order
            val sortedMigrations = migrations.sortedBy { it.migrationVersion() }

            // Each emission of the stored version drives one step, and collection ends once no
            // migration is newer or one fails. E.g. versions 3, 1, 2 with stored 1: run 2, store 2, run 3,
            // store 3, then stop.
            appConfigDataStore.previousAppVersion.takeWhile { previousVersion ->
                // check if there is still a migration available with a higher migration version then the previous app
                // version defined in the app config data store
                sortedMigrations.firstOrNull { it.migrationVersion() > previousVersion } != null
            }.firstOrNull { previousVersion ->
                // get the next available migration and migrate. This is done in a fail-safe way, meaning only in
                // case of success, the previous app version is updated
                val availableMigration = sortedMigrations.firstOrNull { it.migrationVersion() > previousVersion }
                if (availableMigration != null) {
                    val result = availableMigration.migrate()
                    // On failure the stored version stays unchanged and no emission follows, so the
                    // run ends here; the next migrate call picks the same migration again.
                    if (result is Result.Success) {
                        appConfigDataStore.updatePreviousAppVersion(availableMigration.migrationVersion())
                    } else {
                        Timber.e("Exception happened during migration version = ${availableMigration.migrationVersion()}")
                    }
                    result !is Result.Success
                } else false

            }
        }
    }

}
