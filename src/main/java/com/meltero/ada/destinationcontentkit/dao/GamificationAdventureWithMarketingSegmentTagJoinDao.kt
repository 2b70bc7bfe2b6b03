/*
 * Keeps the rows that tie gamification adventures (parentId) to marketing segments (childId),
 * reading an adventure's segments and rewriting or bulk-deleting its ties.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMarketingSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class GamificationAdventureWithMarketingSegmentTagJoinDao : JoinBaseDao<GamificationAdventureWithMarketingSegmentTagJoin> {
    /**
     * Segments without a row in MarketingSegment are dropped by the inner join, so the list can be
     * shorter than the adventure's ties.
     */
    @Transaction
    @Query(
        "SELECT  t.*  FROM MarketingSegment as t " +
            "INNER JOIN GamificationAdventureWithMarketingSegmentTagJoin as tijoin ON t.id = tijoin.childId " +
            "WHERE parentId = :gamificationAdventureId"
    )
    abstract suspend fun customerSegmentTagsForGamificationAdventure(gamificationAdventureId: String): List<MarketingSegment>

    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationAdventureWithMarketingSegmentTagJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    /**
     * Removes every tie of each listed adventure in one statement; the segment rows stay.
     */
    @Query("DELETE FROM GamificationAdventureWithMarketingSegmentTagJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationAdventures(deletedSet: Set<String>)
}
