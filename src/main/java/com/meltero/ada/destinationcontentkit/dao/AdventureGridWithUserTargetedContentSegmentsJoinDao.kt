/*
 * Links adventure grids to their user-targeted content segments, stored as MarketingSegment rows:
 * reads a grid's segments, removes all links of given grids, and runs the inherited
 * insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithUserTargetedContentSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class AdventureGridWithUserTargetedContentSegmentsJoinDao: JoinBaseDao<AdventureGridWithUserTargetedContentSegmentsJoin> {
    /**
     * Joins on userTargetedContentSegmentsId; a link pointing at a segment not stored locally is
     * dropped by the INNER JOIN.
     */
    @Transaction @Query(value = "SELECT * FROM MarketingSegment INNER JOIN AdventureGridWithUserTargetedContentSegmentsJoin ON MarketingSegment.id = AdventureGridWithUserTargetedContentSegmentsJoin.userTargetedContentSegmentsId WHERE AdventureGridWithUserTargetedContentSegmentsJoin.adventureGridId IS (:adventureGridId)")
    abstract suspend fun userTargetedContentSegmentsForAdventureGrid(adventureGridId: String): List<MarketingSegment>

    /**
     * Deletes links only.
     */
    @Transaction @Query(value = "DELETE FROM AdventureGridWithUserTargetedContentSegmentsJoin WHERE adventureGridId IN (:deletedSet)")
    abstract fun deleteByAdventureGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AdventureGridWithUserTargetedContentSegmentsJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
