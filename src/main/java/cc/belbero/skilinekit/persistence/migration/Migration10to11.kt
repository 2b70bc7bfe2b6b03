/*
 * Moves from schema 10 to 11 by checking sqlite_master for two temporary tables. Only when both
 * exist does it copy their rows into the real tables and drop them; if either is missing, the
 * migration changes nothing.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration10to11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Moves rows left in the temporary tables into the real tables, then drops the temporary ones
        if (isTableExist(database, "competition_instance_groups_tmp") && isTableExist(database, "competition_instances_tmp")) {
            // SELECT * copies columns by position, so each temporary table must have the same
            // columns in the same order as its real table.
            database.execSQL("INSERT INTO competition_instance_groups SELECT * FROM competition_instance_groups_tmp")
            database.execSQL("INSERT INTO competition_instances SELECT * FROM competition_instances_tmp")
            database.execSQL("DROP TABLE competition_instances_tmp")
            database.execSQL("DROP TABLE competition_instance_groups_tmp")
        }
    }

    private fun isTableExist(database: SupportSQLiteDatabase, tableName: String): Boolean {
        // The table name is bound as a parameter, and any matching row in sqlite_master counts as
        // the table existing.
        database.query("SELECT DISTINCT tbl_name FROM sqlite_master where tbl_name = ?", arrayOf(tableName)).use { cursor ->
            return cursor != null && cursor.count > 0
        }
    }
}
