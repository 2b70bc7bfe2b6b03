/*
 * Moves the schema from version 6 to 7 by deleting competition instances whose group row is gone,
 * then groups with a null id.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration6to7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM competition_instances WHERE competition_instance_group_id NOT IN (SELECT id FROM competition_instance_groups)")
        database.execSQL("DELETE FROM competition_instance_groups WHERE id is NULL")
    }
}
