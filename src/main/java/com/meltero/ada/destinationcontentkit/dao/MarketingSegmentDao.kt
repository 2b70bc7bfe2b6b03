/*
 * Fetches a single MarketingSegment by id with a suspending query and deletes a set of segments in
 * one blocking statement that must be issued off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class MarketingSegmentDao: BaseDao<MarketingSegment> {
    @Query("select * from MarketingSegment where id = :id")
    abstract suspend fun singleMarketingSegment(id: String): MarketingSegment

    @Query("delete from MarketingSegment where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
