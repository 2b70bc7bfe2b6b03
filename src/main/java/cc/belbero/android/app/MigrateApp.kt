/*
 * Runs the app's data migrations in two passes through the given AppMigrator, taking every
 * dependency from Environment.current.
 */
package cc.belbero.android.app

import cc.belbero.skilinekit.migration.AppMigrationToDataStore
import cc.belbero.skilinekit.migration.AppMigrator
import cc.belbero.skilinekit.sync.Throttling

internal suspend fun migrateApp(migrator: AppMigrator) {
    val sharedPreferences = Environment.current.sharedPreferences

    // This pass is invoked on its own, before the second call.
    migrator.migrate(
        migrations = listOf(AppMigrationToDataStore(sharedPreferences))
    )

    // The second call gets the resort throttling migrations and the skiing-day migration together
    // in one list, in the order shown.
    migrator.migrate(
        listOf(
            AppMigrationTo40030(
                key = Throttling.Key.Resorts,
                throttling = Environment.current.throttling
            ),
            AppMigrationTo50159(
                skiingDayDao = Environment.current.appDatabase.skiingDayEntityDao()
            ),
            AppMigrationTo50160(
                key = Throttling.Key.Resorts,
                throttling = Environment.current.throttling
            )
        )
    )
}
