/*
 * Stores category grids with three ordered join tables that link each grid to regions, story
 * categories and marketing segments. Grid reads are filtered by the user's segments.
 * insertOrUpdate first collects the join rows for all grids. It then writes the grids and gives
 * each join dao the full list of grid ids with its joins. delete clears the grids and all three
 * join tables for a set of ids. A single-grid read checks the grid's joined segment ids before
 * returning it, and the story category ids joined to a grid can be listed directly.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CategoryGridDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithStoryCategoryJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class CategoryGridRepository(
    private val dao: CategoryGridDao,
    private val regionJoinDao: CategoryGridWithRegionJoinDao,
    private val storyCategoryJoinDao: CategoryGridWithStoryCategoryJoinDao,
    private val categoryGridWithMarketingSegmentJoinDao: CategoryGridWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    // Returns the grid only if the user belongs to one of its marketing segments
    suspend fun singleCategoryGrid(categoryGridId: String) =
        dao.singleCategoryGrid(categoryGridId)?.let { entity ->
            if (userSegments.isUserInSegments(marketingSegments(entity.id).mapNotNull { it.brazeSegmentId }))
                entity
            else null
        }

    /**
     * Reads story category ids straight from the join table, with no segment check on the grid
     * itself.
     */
    suspend fun storyCategoryIds(categoryGridId: String) = storyCategoryJoinDao.storyCategoryIdsForCategoryGrid(categoryGridId)

    fun insertOrUpdate(vararg items: CategoryGrid) {
        // One accumulator per join table, filled across all items so each join dao receives a
        // single call.
        val regionJoins = ArrayList<CategoryGridWithRegionJoin>()
        val storyCategoryJoins = ArrayList<CategoryGridWithStoryCategoryJoin>()
        val marketingSegmentJoins = ArrayList<CategoryGridWithMarketingSegmentJoin>()

        items.forEach { item ->
            item.regions.orEmpty().mapIndexed { index, cda ->
                CategoryGridWithRegionJoin(item.id, cda.id(), index)
            }.let {
                regionJoins.addAll(it)
            }

            item.categoryItems.orEmpty().mapIndexed { index, cda ->
                CategoryGridWithStoryCategoryJoin(item.id, cda.id(), index)
            }.let {
                storyCategoryJoins.addAll(it)
            }

            item.cSegments.orEmpty().mapIndexed { index, cda ->
                CategoryGridWithMarketingSegmentJoin(item.id, cda.id(), index)
            }.let {
                marketingSegmentJoins.addAll(it)
            }
        }

        // Includes grids whose three lists were all empty or null, so every join dao receives each
        // grid id that is written.
        val parentIds = items.map { it.id }
        // Grid rows are written before any of the three join tables.
        dao.insertOrUpdate(*items)
        regionJoinDao.insertOrUpdateOrDelete(parentIds, *regionJoins.toTypedArray())
        storyCategoryJoinDao.insertOrUpdateOrDelete(parentIds, *storyCategoryJoins.toTypedArray())
        categoryGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(parentIds, *marketingSegmentJoins.toTypedArray())
    }

    /**
     * Not suspending. Removes the grid rows first, then the rows for the same ids from each of the
     * three join tables.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        regionJoinDao.deleteByCategoryGrids(deletedSet)
        storyCategoryJoinDao.deleteByCategoryGrids(deletedSet)
        categoryGridWithMarketingSegmentJoinDao.deleteByCategoryGrids(deletedSet)
    }

    private suspend fun marketingSegments(id: String) = categoryGridWithMarketingSegmentJoinDao.marketingSegmentIdsByCategoryGridId(id)
}
