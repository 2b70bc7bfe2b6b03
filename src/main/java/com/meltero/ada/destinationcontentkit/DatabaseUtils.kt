/*
 * Builds a raw SQLite query that finds the rows of a table whose slug equals the given value in
 * any of its localized slug columns.
 */
package com.meltero.ada.destinationcontentkit

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import java.lang.reflect.Field

internal object DatabaseUtils {
    /**
     * Selects the rows whose slug matches in any of the localized slug columns.
     */
    fun createQuerySelectWhereSlug(slug: String, slugPrefix: String, tableName: String): SupportSQLiteQuery {
        val fields: Array<Field> = LocalizedString::class.java.declaredFields
        // Column names are LocalizedString's declared field names with slugPrefix prepended; only
        // slug is bound as a parameter, while tableName and slugPrefix go straight into the SQL
        // text.
        val statement = "SELECT * FROM $tableName WHERE ? IN (" + fields.joinToString(separator = ",") { slugPrefix + it.name } + ")"
        return SimpleSQLiteQuery(statement, arrayOf<Any?>(slug))
    }
}
