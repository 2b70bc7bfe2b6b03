/*
 * Finds and deletes ExplainerGroup rows by explainer_group_unique_id rather than by id, through
 * suspending Room calls.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroup

@Dao
abstract class ExplainerGroupDao : BaseDao<ExplainerGroup> {

    /**
     * If several rows share the key, LIMIT 1 returns one of them, with no ordering to decide
     * which.
     */
    @Query("SELECT * FROM ExplainerGroup WHERE explainer_group_unique_id = :uniqueId LIMIT 1")
    abstract suspend fun singleExplainerGroupByUniqueId(uniqueId: String?): ExplainerGroup?

    @Query("""
        DELETE FROM ExplainerGroup
        WHERE explainer_group_unique_id IN (:deletedSet)
    """)
    abstract suspend fun delete(deletedSet: Set<String>)

}
