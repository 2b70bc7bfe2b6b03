/*
 * Finds the marketing segments tied to an explainer group via
 * explainergroup_marketing_segment_join and bulk-removes the links of a set of groups.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class ExplainerGroupWithMarketingSegmentJoinDao :
    JoinBaseDao<ExplainerGroupWithMarketingSegmentJoin> {

    /**
     * Inner join: a link whose segment row is gone yields nothing, a segment linked twice comes
     * back twice, and without ORDER BY the order is unspecified.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment JOIN explainergroup_marketing_segment_join ON (marketing_segment.id = explainergroup_marketing_segment_join.marketing_segment_id) WHERE explainergroup_marketing_segment_join.explainer_group_id = :explainerGroupId")
    abstract suspend fun marketingSegmentsByExplainerGroupId(explainerGroupId: String): List<MarketingSegment>

    /**
     * Removes link rows only, so segments stay; an empty set deletes nothing.
     */
    @Query("DELETE FROM explainergroup_marketing_segment_join WHERE explainer_group_id IN (:deletedSet)")
    abstract suspend fun deleteByExplainerGroups(deletedSet: Set<String>)
}
