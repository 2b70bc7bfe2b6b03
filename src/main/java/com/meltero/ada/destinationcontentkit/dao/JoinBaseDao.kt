package com.meltero.ada.destinationcontentkit.dao

import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entity.JoinBase
import com.meltero.ada.destinationcontentkit.entity.tableNameOf

/**
 * Helper function which combines setting up and doing clean up to reduce boiler plate code.
 */
interface JoinBaseDao<T : JoinBase> : BaseDao<T> {
    /**
     * Makes the stored joins of each parent match joins. It upserts them first, then deletes that
     * parent's other child links. Duplicate parentIds run once. When joins is empty, every listed
     * parent loses all its join rows.
     */
    fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: T) {
        // get table name by reflection.
        val tableName = joins::class.java
            .componentType
            ?.let { tableNameOf(it) }

        // Throws IllegalStateException before anything is written.
        check(tableName != null) {
            "Join table must be annotated with @Join(\"Name\")!"
        }

        // save copy of current joins
        insertOrUpdate(*joins)

        // remove any joins that were not included or deleted using the prepared raw query
        parentIds.toSet().forEach { id ->
            getDeleteQuery(id, joins.toList(), tableName)?.let { deleteOutdatedChildJoins(it) }
        }
    }

    /**
     * Returns the number of deleted rows, which the caller ignores.
     */
    @RawQuery
    fun deleteOutdatedChildJoins(query: SupportSQLiteQuery): Int

    private fun getDeleteQuery(parentId: String, entities: List<T>, tableName: String): SimpleSQLiteQuery = SimpleSQLiteQuery(
        buildString {
            // Values are inlined, so single quotes are doubled: parentId a'b becomes 'a''b'.
            append("DELETE FROM $tableName WHERE parentId = '${parentId.replace("'", "''")}'")

            if (entities.isNotEmpty()) {
                // For joins (p1,c1), (p1,c2), (p2,c3) and parent p1, this appends: AND childId NOT
                // IN ('c1','c2').
                append(
                    " AND childId NOT IN (" +
                        entities.filter { it.parentId == parentId }
                            .map { it.childId.replace("'", "''") }
                            .joinToString(
                                separator = "','",
                                prefix = "'",
                                postfix = "'"
                            ) +
                        ")"
                )
            }
        }
    )
}
