/*
 * Manages the links from event grids to story categories: it deletes every link of the given grids
 * and lists one grid's story categories ordered by the join's sort column.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithStoryCategory

@Dao
abstract class EventGridWithStoryCategoryDao : JoinBaseDao<EventGridWithStoryCategory> {
    @Query(
        """
        DELETE FROM EventGridWithStoryCategory
        WHERE event_grid IN (:deletedSet)
    """
    )
    abstract fun deleteByEventGrids(deletedSet: Set<String>)

    /**
     * A null event grid id matches no link and yields an empty list.
     */
    @Query(
        """
        SELECT a.* FROM StoryCategory a
        INNER JOIN EventGridWithStoryCategory eventGrid ON eventGrid.story_category = a.id
        WHERE eventGrid.event_grid = :eventGridId
        ORDER BY eventGrid.sort
    """
    )
    abstract suspend fun storyCategoriesByEventGrid(eventGridId: String?): List<String>
}
