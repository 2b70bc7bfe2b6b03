/*
 * Rebuilds ranking_items for schema 15 by creating a new table, copying every row into it,
 * dropping the old table and renaming the new one into its place.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration14to15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite cannot change column definitions or foreign keys in place, hence the rebuild;
        // this table ties each row to competitions and deletes it when its competition is deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ranking_items_14_15` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `competition_id` TEXT NOT NULL, `user_id` TEXT, `username` TEXT, `user_photo_url` TEXT, `user_country_code` TEXT, `user_birth_date` INTEGER, `display_name` TEXT, `gender` TEXT, `skiing_day_date` INTEGER, `rank` INTEGER NOT NULL, `item_id` TEXT, `item_type` TEXT, `value` REAL, `difference` REAL, `formatted_value` TEXT, `data` TEXT, `competition_instance_id` TEXT, FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")

        // SELECT * maps columns by position, so the old table must have exactly these 18 columns
        // in this order.
        database.execSQL("INSERT INTO ranking_items_14_15 SELECT * FROM ranking_items")

        database.execSQL("DROP TABLE ranking_items")

        database.execSQL("ALTER TABLE `ranking_items_14_15` RENAME TO `ranking_items`")
    }
}
