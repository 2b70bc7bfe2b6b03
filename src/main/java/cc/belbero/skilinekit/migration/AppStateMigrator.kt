/*
 * Bundles the app's build-keyed migrations behind one Migrator. A BuildMigrator picks which steps
 * run from the stored previous build, and migrate does nothing once every wrapped migrator reports
 * done.
 */
package cc.belbero.skilinekit.migration

import android.content.SharedPreferences
import cc.belbero.skilinekit.sync.Throttling

public class AppStateMigrator internal constructor(
    currentBuild: Int,
    throttling: Throttling,
    preferences: SharedPreferences
) : Migrator {

    private val migrators: List<Migrator>

    init {
        // Each listed build resets the Resorts sync throttling. Only entries at or above the
        // stored previous build run.
        val migratorsByBuildNumber = mapOf(
            Pair(40019, ResetSyncThrottlingMigrator(Throttling.Key.Resorts, throttling)),
            Pair(40024, ResetSyncThrottlingMigrator(Throttling.Key.Resorts, throttling)),
            Pair(40029, ResetSyncThrottlingMigrator(Throttling.Key.Resorts, throttling)),
        )
        this.migrators = listOf(BuildMigrator(migratorsByBuildNumber, currentBuild, preferences))
    }

    override val migrated: Boolean
        get() = migrators.all { it.migrated }

    override fun migrate() {
        if (migrated) return
        migrators.forEach { it.migrate() }
    }
}
