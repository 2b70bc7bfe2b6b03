/*
 * Manages the links from event grids to regions: it deletes all links of the given grids and lists
 * one grid's regions ordered by the join's sort column.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithRegion

@Dao
abstract class EventGridWithRegionDao : JoinBaseDao<EventGridWithRegion> {

    /**
     * Removes link rows only; Region rows are untouched.
     */
    @Query("""
        DELETE FROM EventGridWithRegion
        WHERE event_grid IN (:deletedSet)
    """)
    abstract fun deleteByEventGrids(deletedSet: Set<String>)

    @Query("""
        SELECT a.* FROM Region a
        INNER JOIN EventGridWithRegion eventGrid ON eventGrid.region = a.id
        WHERE eventGrid.event_grid = :eventGridId
        ORDER BY eventGrid.sort
    """)
    abstract suspend fun regionsByEventGrid(eventGridId: String?): List<String>
}
