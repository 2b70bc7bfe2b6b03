/*
 * Same pattern as the explainer group links, but keyed by explainer id in
 * explainer_marketing_segment_join: it reads the linked segments and deletes the links for a set
 * of explainers.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class ExplainerWithMarketingSegmentJoinDao :
    JoinBaseDao<ExplainerWithMarketingSegmentJoin> {

    /**
     * Only segments with a link row for this explainer come back, and a duplicated link repeats
     * the segment.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment JOIN explainer_marketing_segment_join ON (marketing_segment.id = explainer_marketing_segment_join.marketing_segment_id) WHERE explainer_marketing_segment_join.explainer_id = :explainerId")
    abstract suspend fun marketingSegmentsByExplainerId(explainerId: String): List<MarketingSegment>

    /**
     * Leaves segment rows untouched.
     */
    @Query("DELETE FROM explainer_marketing_segment_join WHERE explainer_id IN (:deletedSet)")
    abstract suspend fun deleteByExplainers(deletedSet: Set<String>)
}
