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
     * Returns full MarketingSegment rows linked through the tag join table, one per link row.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment JOIN gamification_action_marketing_segment_tag_join ON (marketing_segment.id = gamification_action_marketing_segment_tag_join.marketing_segment_id) WHERE gamification_action_marketing_segment_tag_join.gamification_action_id = :gamificationActionId")
    abstract suspend fun marketingSegmentTagsForGamificationAction(gamificationActionId: String): List<MarketingSegment>

    /**
     * Unlinks these actions only; segment rows stay.
     */
    @Query("DELETE FROM gamification_action_marketing_segment_tag_join WHERE gamification_action_id in (:deletedSet)")
    abstract fun deleteByGamificationActions(deletedSet: Set<String>)
}
