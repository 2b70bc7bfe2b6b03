package cc.belbero.skilinekit.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 5 changed no table the tree still knows of, so this step only moves the version on.
 * Room's schema check after the last step still decides whether the file is usable.
 */
object Migration4to5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
