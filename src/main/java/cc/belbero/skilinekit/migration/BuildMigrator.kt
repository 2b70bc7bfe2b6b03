/*
 * Runs the migrators whose build number is at or above the last recorded build, then stores the
 * current build so later launches skip them.
 */
package cc.belbero.skilinekit.migration

import android.content.SharedPreferences

public class BuildMigrator internal constructor(
    migratorsByBuildNumber: Map<Int, Migrator>,
    private val currentBuild: Int,
    private val preferences: SharedPreferences
) : Migrator {

    private val previousBuildKey: String = "previousBuild"
    private val previousBuild: Int = preferences.getInt(previousBuildKey, -1)
    /**
     * With 40024 stored and a current build of 40030, the 40024 and 40029 entries are kept. A
     * missing value (-1) keeps all entries.
     */
    private val migrators: List<Migrator> = migratorsByBuildNumber
        .filterKeys { it >= previousBuild }
        .map { it.value }

    override val migrated: Boolean
        get() = previousBuild >= currentBuild

    override fun migrate() {
        if (migrated) return
        migrators.forEach { it.migrate() }
        preferences.edit().putInt(previousBuildKey, currentBuild).apply()
    }
}
