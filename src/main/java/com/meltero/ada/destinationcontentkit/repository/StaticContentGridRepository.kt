/*
 * Stores static content grids together with their ordered links to content entries and marketing
 * segments, and hides a single grid from users outside its segments. insertOrUpdate builds three
 * join lists from each grid's content and cSegments lists. It then writes the grids and hands each
 * join list, with the batch's grid ids, to its join dao. delete removes grids and every kind of
 * join by grid id. single applies the segment check, while all, singleLive and multiple go
 * straight to the grid dao without it.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndProductJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndStoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndProductJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndStoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class StaticContentGridRepository(
    private val staticContentGridDao: StaticContentGridDao,
    private val staticContentGridAndStoryJoinDao: StaticContentGridAndStoryJoinDao,
    private val staticContentGridAndProductJoinDao: StaticContentGridAndProductJoinDao,
    private val staticContentGridWithMarketingSegmentJoinDao: StaticContentGridWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    /**
     * Obtained from the dao once, when the repository is constructed.
     */
    val all: LiveData<List<StaticContentGrid>> = staticContentGridDao.all()

    suspend fun single(id: String): StaticContentGrid? {
        val result = staticContentGridDao.single(id) ?: return null

        // Segments without a brazeSegmentId are dropped before the check, so the decision rests
        // only on linked segments that carry one.
        return if (userSegments.isUserInSegments(marketingSegments(result.id).mapNotNull { it.brazeSegmentId })) result
        else null
    }

    fun singleLive(id: String) = staticContentGridDao.singleLive(id)

    fun multiple(ids: List<String>) = staticContentGridDao.multiple(ids)

    suspend fun insertOrUpdate(items: Array<StaticContentGrid>) {
        val staticContentGridAndStoryJoins: MutableList<StaticContentGridAndStoryJoin> =
            ArrayList()
        val staticContentGridAndProductJoins: MutableList<StaticContentGridAndProductJoin> =
            ArrayList()
        val staticContentGridWithMarketingSegmentJoins: MutableList<StaticContentGridWithMarketingSegmentJoin> =
            ArrayList()

        items.forEach { grid ->
            grid.listOfEntryIds = grid.content?.map { it.id() }
            // Story and product joins come from the same content list with the same positions,
            // e.g. content [a, b] yields (grid, a, 0) and (grid, b, 1) in both tables.
            staticContentGridAndStoryJoins.addAll(grid.content.orEmpty().mapIndexed { index, entry ->
                StaticContentGridAndStoryJoin(grid.id, entry.id(), index)
            })
            staticContentGridAndProductJoins.addAll(grid.content.orEmpty().mapIndexed { index, entry ->
                StaticContentGridAndProductJoin(grid.id, entry.id(), index)
            })
            // The index keeps the order in which segments appear in cSegments.
            staticContentGridWithMarketingSegmentJoins.addAll(grid.cSegments.orEmpty().mapIndexed { index, entry ->
                StaticContentGridWithMarketingSegmentJoin(grid.id, entry.id(), index)
            })
        }

        // Every grid id in the batch is passed to the join daos, including grids with no content
        // or segments and therefore no join rows.
        val ids = items.map { it.id }
        // Grid rows are written before any of their joins.
        staticContentGridDao.insertOrUpdate(*items)
        staticContentGridAndStoryJoinDao.insertOrUpdateOrDelete(ids, *staticContentGridAndStoryJoins.toTypedArray())
        staticContentGridAndProductJoinDao.insertOrUpdateOrDelete(ids, *staticContentGridAndProductJoins.toTypedArray())
        staticContentGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *staticContentGridWithMarketingSegmentJoins.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        staticContentGridDao.delete(deletedSet)
        staticContentGridAndStoryJoinDao.deleteStaticContentGrids(deletedSet)
        staticContentGridAndProductJoinDao.deleteByStaticContentGrids(deletedSet)
        staticContentGridWithMarketingSegmentJoinDao.deleteByStaticContentGrid(deletedSet)
    }

    /**
     * Supplies the segments whose ids drive the visibility check in single.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> = staticContentGridWithMarketingSegmentJoinDao.marketingSegmentIdsByStaticContentGridId(id)
}
