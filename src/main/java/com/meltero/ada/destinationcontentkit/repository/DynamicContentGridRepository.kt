/*
 * Stores dynamic content grids and their links to regions, story categories and marketing segments
 * through one grid DAO and three join DAOs, and shows a single grid only to users in its marketing
 * segments. insertOrUpdate turns each grid's linked lists into ordered join rows, writes the grid
 * rows first and then each join table. delete removes the grid rows and then each grid's join
 * rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithStoryCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * @exclude
 */
class DynamicContentGridRepository(
    private val dynamicContentGridDao: DynamicContentGridDao,
    private val regionJoinDao: DynamicContentGridWithRegionJoinDao,
    private val storyCategoryJoinDao: DynamicContentGridWithStoryCategoryJoinDao,
    private val dynamicContentGridWithMarketingSegmentJoinDao: DynamicContentGridWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    val all: LiveData<List<DynamicContentGrid>> = dynamicContentGridDao.all()

    /**
     * Returns the grid only when userSegments.isUserInSegments accepts the braze segment ids of
     * its linked marketing segments. A missing grid and a failed segment check both give null.
     * Segments whose brazeSegmentId is null are dropped before the check.
     */
    suspend fun single(id: String): DynamicContentGrid? {
        val result = dynamicContentGridDao.single(id)

        result?.let { dynamicContentGrid ->
            if (userSegments.isUserInSegments(
                    marketingSegments(dynamicContentGrid.id).mapNotNull { it.brazeSegmentId }
                )
            ) {
                return dynamicContentGrid
            }
        }

        return null
    }

    fun singleLive(id: String) = dynamicContentGridDao.singleLive(id)

    fun multiple(ids: List<String>) = dynamicContentGridDao.multiple(ids)

    suspend fun regionIds(gridId: String) = regionJoinDao.regionIdsForGrid(gridId)

    suspend fun storyCategoryIds(gridId: String) =
        storyCategoryJoinDao.storyCategoryIdsForGrid(gridId)

    suspend fun insertOrUpdate(items: Array<DynamicContentGrid>) {
        val regionJoin = mutableListOf<DynamicContentGridWithRegionJoin>()
        val categoryJoin = mutableListOf<DynamicContentGridWithStoryCategoryJoin>()
        val segmentJoin = mutableListOf<DynamicContentGridWithMarketingSegmentJoin>()

        // Each join row keeps the list index as its position. For example, regions [a, b] on grid
        // g give rows (g, a, 0) and (g, b, 1). A null list adds no rows.
        items.forEach { item ->
            regionJoin += item.regions?.mapIndexed { i, region ->
                DynamicContentGridWithRegionJoin(item.id, region.id(), i)
            } ?: listOf()

            categoryJoin += item.storyCategories?.mapIndexed { i, category ->
                DynamicContentGridWithStoryCategoryJoin(item.id, category.id(), i)
            } ?: listOf()

            segmentJoin += item.cSegments?.mapIndexed { i, segment ->
                DynamicContentGridWithMarketingSegmentJoin(item.id, segment.id(), i)
            } ?: listOf()
        }

        // Every join DAO gets the ids of all grids in this batch, including grids that produced no
        // join rows.
        val parentIds = items.map { it.id }

        dynamicContentGridDao.insertOrUpdate(*items)
        regionJoinDao.insertOrUpdateOrDelete(parentIds, *regionJoin.toTypedArray())
        storyCategoryJoinDao.insertOrUpdateOrDelete(parentIds, *categoryJoin.toTypedArray())
        dynamicContentGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            parentIds,
            *segmentJoin.toTypedArray()
        )
    }

    /**
     * Clears the same ids from the grid table and from all three join tables.
     */
    suspend fun delete(deletedSet: Set<String>) {
        dynamicContentGridDao.delete(deletedSet)
        regionJoinDao.deleteByGrids(deletedSet)
        storyCategoryJoinDao.deleteByGrids(deletedSet)
        dynamicContentGridWithMarketingSegmentJoinDao.deleteByDynamicContentGrids(deletedSet)
    }

    /**
     * Reads through the marketing segment join DAO. single uses it to collect the segments linked
     * to one grid.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> =
        dynamicContentGridWithMarketingSegmentJoinDao.marketingSegmentIdsByDynamicContentGridId(id)
}
