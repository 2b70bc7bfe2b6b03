/*
 * Links event grids to products: one call drops every link of the given grids, and the other
 * returns one grid's full Product rows sorted by the join's sort column.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithProduct
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product

@Dao
abstract class EventGridWithProductDao : JoinBaseDao<EventGridWithProduct> {

    @Query("""
        DELETE FROM EventGridWithProduct
        WHERE event_grid IN (:deletedSet)
    """)
    abstract fun deleteByEventGrids(deletedSet: Set<String>)

    /**
     * This is an inner join, so links to a missing product are skipped; a null grid id gives an
     * empty list.
     */
    @Query("""
        SELECT * FROM Product a
        INNER JOIN EventGridWithProduct eventGrid ON eventGrid.product = a.id
        WHERE eventGrid.event_grid = :eventGridId
        ORDER BY eventGrid.sort
    """)
    abstract suspend fun productsByEventGrid(eventGridId: String?): List<Product>
}
