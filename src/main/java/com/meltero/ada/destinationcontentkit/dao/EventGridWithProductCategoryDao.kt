/*
 * Manages the links from event grids to product categories: it deletes all links of the given
 * event grids and lists one grid's product categories in the join's sort order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithProductCategory

@Dao
abstract class EventGridWithProductCategoryDao : JoinBaseDao<EventGridWithProductCategory> {

    /**
     * This delete blocks its caller, so call it off the main thread.
     */
    @Query("""
        DELETE FROM EventGridWithProductCategory
        WHERE event_grid IN (:deletedSet)
    """)
    abstract fun deleteByEventGrids(deletedSet: Set<String>)

    @Query("""
        SELECT a.* FROM ProductCategory a
        INNER JOIN EventGridWithProductCategory eventGrid ON eventGrid.product_category = a.id
        WHERE eventGrid.event_grid = :eventGridId
        ORDER BY eventGrid.sort
    """)
    abstract suspend fun productCategoriesByEventGrid(eventGridId: String?): List<String>
}
