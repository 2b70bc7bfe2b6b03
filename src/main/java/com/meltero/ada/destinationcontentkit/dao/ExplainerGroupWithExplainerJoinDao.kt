/*
 * Reads and clears the explainer links of explainer groups in explainergroup_explainer_join.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithExplainerJoin

@Dao
abstract class ExplainerGroupWithExplainerJoinDao : JoinBaseDao<ExplainerGroupWithExplainerJoin> {

    /**
     * Yields ids straight from the link table, so an id appears even if no explainer row exists
     * for it; order is unspecified.
     */
    @Query("SELECT explainer_id FROM explainergroup_explainer_join WHERE explainer_group_id = :explainerGroupId")
    abstract suspend fun explainerIdsByExplainerGroupId(explainerGroupId: String): List<String>

    @Query("DELETE FROM explainergroup_explainer_join WHERE explainer_group_id IN (:deletedSet)")
    abstract suspend fun deleteByExplainerGroups(deletedSet: Set<String>)
}
