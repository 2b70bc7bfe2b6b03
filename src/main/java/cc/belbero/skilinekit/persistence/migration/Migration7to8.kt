/*
 * Moves the schema from version 7 to 8 by creating the spots and photopoints tables, each with an
 * id key and a resort_id, then logs the competition_instances table layout.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import androidx.room.util.TableInfo as SlTableInfo

import timber.log.Timber

object Migration7to8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `spots` (`id` INTEGER PRIMARY KEY NOT NULL, " +
                    "`resort_id` INTEGER NOT NULL" +
                    ")"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `photopoints` (`id` TEXT PRIMARY KEY NOT NULL, " +
                    "`resort_id` INTEGER NOT NULL" +
                    ")"
        )
        // Reading the table info only feeds a log line, so any exception is logged and swallowed
        // and the migration still completes.
        try {
            val info = SlTableInfo.read(database, "competition_instances")
            Timber.i("Existing db schema is $info")
        } catch (e: Exception) {
            Timber.i("Get scheme exception")
            Timber.i(e)
        }
    }
}
