/*
 * Reads CustomerInsight rows all together, by id, or by insight type and source, and deletes them
 * by id, with every call suspending through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight

@Dao
abstract class CustomerInsightDao : BaseDao<CustomerInsight> {

    @Query("SELECT * FROM CustomerInsight")
    abstract suspend fun all(): List<CustomerInsight>

    @Query("SELECT * FROM CustomerInsight WHERE id = :id")
    abstract suspend fun single(id: String?): CustomerInsight?

    @Query("""
        DELETE FROM CustomerInsight
        WHERE id IN (:deletedSet)
    """)
    abstract suspend fun delete(deletedSet: Set<String>)

    /**
     * Both columns are matched by plain equality, so passing null for type or source matches no
     * row and returns an empty list.
     */
    @Query("""
        SELECT * FROM CustomerInsight
        WHERE adobe_insight_type = :type AND adobe_insight_source = :source
    """)
    abstract suspend fun getBy(
        type: String?,
        source: String?
    ): List<CustomerInsight>
}
