/*
 * Manages the links between dynamic content grids and regions: it removes all links of the given
 * grids and lists one grid's regions in the join's sort order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithRegionJoin

@Dao
abstract class DynamicContentGridWithRegionJoinDao : JoinBaseDao<DynamicContentGridWithRegionJoin> {

    /**
     * An empty set deletes nothing; the call is blocking, so by default Room rejects it on the
     * main thread.
     */
    @Query("""
        DELETE FROM DynamicContentGridWithRegionJoin
        WHERE dynamic_content_grid IN (:deletedSet)
    """)
    abstract fun deleteByGrids(deletedSet: Set<String>)

    @Query("""
        SELECT a.* FROM Region a
        INNER JOIN DynamicContentGridWithRegionJoin grid_join ON grid_join.region = a.id
        WHERE grid_join.dynamic_content_grid = :gridId
        ORDER BY grid_join.sort
    """)
    abstract suspend fun regionIdsForGrid(gridId: String?): List<String>
}
