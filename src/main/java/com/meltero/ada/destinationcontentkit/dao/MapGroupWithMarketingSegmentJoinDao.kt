/*
 * Keeps the rows that tie map groups (parentId) to marketing segments (childId), reading a group's
 * segments and replacing or clearing its ties.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class MapGroupWithMarketingSegmentJoinDao : JoinBaseDao<MapGroupWithMarketingSegmentJoin> {
    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: MapGroupWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    /**
     * Returns whole MarketingSegment rows via the inner join; a tie whose segment row is missing
     * yields nothing.
     */
    @Transaction
    @Query(
        "SELECT  t.*  FROM MarketingSegment as t " +
            "INNER JOIN MapGroupWithMarketingSegmentJoin as tijoin ON t.id = tijoin.childId " +
            "WHERE parentId = :mapGroupId"
    )
    abstract suspend fun marketingSegmentIdsByMapGroupId(mapGroupId: String): List<MarketingSegment>

    /**
     * Clears all ties for the listed groups; the segment rows stay.
     */
    @Query("DELETE FROM MapGroupWithMarketingSegmentJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByMapGroup(deletedSet: Set<String>)
}
