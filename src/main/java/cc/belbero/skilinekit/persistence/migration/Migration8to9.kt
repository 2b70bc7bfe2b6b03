/*
 * Rebuilds competition_instance_groups and competition_instances so that each instance's foreign
 * key points at the rebuilt groups table. It creates the final tables under temporary names and a
 * pair of _tmp holding tables. It then copies the old rows into the _tmp tables, drops the old
 * tables, copies into the final tables, drops the _tmp tables and renames. This order is needed
 * because the final names are still in use until the old tables are dropped.
 */
package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration8to9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // competition_instance_group_id references this same table's id, so a group can sit under
        // another group, and deleting a parent group or competition cascades to the child rows.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `competition_instance_groups_8_to_9` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`competition_id` TEXT, " +
                    "`competition_instance_group_id` INTEGER, " +
                    "`name` TEXT, FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`competition_instance_group_id`) REFERENCES " +
                    "`competition_instance_groups_8_to_9`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ")"
        )

        // Named _new because competition_instances still exists at this point; its foreign key
        // already targets the _8_to_9 groups table, which takes the final name at the end.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS " +
                    "`competition_instances_new` (`id` TEXT NOT NULL, " +
                    "`competition_instance_group_id` INTEGER, " +
                    "`competition_id` TEXT, `name` TEXT, `link_name` TEXT, " +
                    "`start_date` INTEGER, `end_date` INTEGER, `resort` TEXT NOT NULL, " +
                    "`finished` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`competition_instance_group_id`) REFERENCES " +
                    "`competition_instance_groups_8_to_9`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // This table and competition_instances_tmp mirror the final tables and hold the old rows
        // while the originals are dropped.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `competition_instance_groups_tmp` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`competition_id` TEXT, " +
                    "`competition_instance_group_id` INTEGER, " +
                    "`name` TEXT, " +
                    "FOREIGN KEY(`competition_id`) REFERENCES `competitions`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(`competition_instance_group_id`) REFERENCES `competition_instance_groups_tmp`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `competition_instances_tmp` " +
                    "(`id` TEXT NOT NULL, " +
                    "`competition_instance_group_id` INTEGER, " +
                    "`competition_id` TEXT, " +
                    "`name` TEXT, `link_name` TEXT, `start_date` INTEGER, " +
                    "`end_date` INTEGER, `resort` TEXT NOT NULL, " +
                    "`finished` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`competition_instance_group_id`) REFERENCES " +
                    "`competition_instance_groups_tmp`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ")"
        )

        // INSERT ... SELECT * matches columns by position, so the old tables must have the same
        // column count and order as the _tmp tables, or the insert fails or puts values in the
        // wrong columns.
        database.execSQL("INSERT INTO competition_instance_groups_tmp SELECT * FROM competition_instance_groups")
        database.execSQL("INSERT INTO competition_instances_tmp SELECT * FROM competition_instances")

        database.execSQL("DROP TABLE competition_instance_groups")
        database.execSQL("DROP TABLE competition_instances")

        // Groups are copied before instances so each instance's group row already exists when its
        // foreign key refers to it.
        database.execSQL("INSERT INTO competition_instance_groups_8_to_9 SELECT * FROM competition_instance_groups_tmp")
        database.execSQL("INSERT INTO competition_instances_new SELECT * FROM competition_instances_tmp")

        // The child _tmp table is dropped before the groups _tmp table it references.
        database.execSQL("DROP TABLE competition_instances_tmp")
        database.execSQL("DROP TABLE competition_instance_groups_tmp")

        // After these renames, competition_instances has the schema defined above, including its
        // foreign key to the renamed groups table.
        database.execSQL("ALTER TABLE `competition_instances_new` RENAME TO `competition_instances`")
        database.execSQL("ALTER TABLE `competition_instance_groups_8_to_9` RENAME TO `competition_instance_groups`")
    }
}
