/*
 * Returns whatever AppDatabase.instance holds at call time instead of constructing a database.
 */
package cc.belbero.android.app

import cc.belbero.skilinekit.persistence.AppDatabase

internal object AppDatabaseProvider : () -> AppDatabase {
    override fun invoke(): AppDatabase = AppDatabase.instance
}
