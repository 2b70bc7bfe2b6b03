/*
 * Joins gamification actions to marketing segments through
 * gamification_action_marketing_segment_join, a parentId/childId table with an orderIndex. It
 * reads an action's segments in order and removes all links for a set of actions.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMarketingSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class GamificationActionWithMarketingSegmentTagJoinDao :
    JoinBaseDao<GamificationActionWithMarketingSegmentTagJoin> {

    /**
     * Returns full MarketingSegment rows linked through the join table, one per link row, in the
     * join's order.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment INNER JOIN gamification_action_marketing_segment_join ON marketing_segment.id = gamification_action_marketing_segment_join.childId WHERE gamification_action_marketing_segment_join.parentId = :gamificationActionId ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentTagsForGamificationAction(gamificationActionId: String): List<MarketingSegment>

    /**
     * Blocking. parentId is the action side, so the segments themselves stay, and an empty set
     * deletes nothing.
     */
    @Query("DELETE FROM gamification_action_marketing_segment_join WHERE parentId in (:deletedSet)")
    abstract fun deleteByGamificationActions(deletedSet: Set<String>)
}
