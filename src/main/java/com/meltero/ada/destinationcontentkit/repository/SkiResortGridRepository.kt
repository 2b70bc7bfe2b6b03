/*
 * Reads ski resort grids and their related lists (product categories, regions, story categories,
 * filter tags) through separate DAOs, and keeps the grid table and five join tables in step on
 * writes and deletes. Fetching a single grid also reads its segment join, so whether a grid is
 * returned depends on its marketing segments and on UserSegments. Writes flatten each grid's
 * nested lists into ordered join rows and then hand them to the DAOs. Deletes send the same id set
 * to the grid DAO and every join DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SkiResortGridDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithContentCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithDynamicContentJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithContentCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithDynamicContentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithFilterTagsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithRegionsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithUserTargetedContentSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * Implements GridRepositoryBase for SkiResortGrid; userSegments is consulted only when a single
 * grid is fetched.
 */
class SkiResortGridRepository(
    private val dao: SkiResortGridDao,
    private val dynamicContentJoinDao: SkiResortGridWithDynamicContentJoinDao,
    private val regionsJoinDao: SkiResortGridWithRegionsJoinDao,
    private val contentCategoriesJoinDao: SkiResortGridWithContentCategoriesJoinDao,
    private val filterTagsJoinDao: SkiResortGridWithFilterTagsJoinDao,
    private val userTargetedContentSegmentsJoinDao: SkiResortGridWithUserTargetedContentSegmentsJoinDao,
    private val userSegments: UserSegments
) : GridRepositoryBase<SkiResortGrid> {

    // The grid is only returned when the user belongs to its targeted segments.
    override suspend fun single(id: String): SkiResortGrid? {
        // A grid missing from the DAO returns null before any segment lookup runs.
        val grid = dao.singleSkiResortGrid(id) ?: return null

        // mapNotNull drops segments without a brazeSegmentId, so only non-null ids reach
        // isUserInSegments, and its answer for an empty list decides whether an untargeted grid is
        // shown.
        return if (userSegments.isUserInSegments(marketingSegments(grid.id).mapNotNull { it.brazeSegmentId })) grid else null
    }

    /**
     * Passes straight through to the join DAO, so the result's order and contents are whatever
     * that DAO query returns.
     */
    suspend fun dynamicContentForSkiResortGrid(id: String): List<ProductCategory> {
        return dynamicContentJoinDao.dynamicContentForSkiResortGrid(id)
    }

    suspend fun regionsForSkiResortGrid(id: String): List<Region> {
        return regionsJoinDao.regionsForSkiResortGrid(id)
    }

    suspend fun contentCategoriesForSkiResortGrid(id: String): List<StoryCategory> {
        return contentCategoriesJoinDao.contentCategoriesForSkiResortGrid(id)
    }

    suspend fun filterTagsForSkiResortGrid(id: String): List<FilterTag> {
        return filterTagsJoinDao.filterTagsForSkiResortGrid(id)
    }

    /**
     * Each nested list becomes join rows holding the grid id, the item id and the item's position
     * in the list, so the list order can be kept. For grid "g1" with regions [rA, rB], this yields
     * (g1, rA's id, 0) and (g1, rB's id, 1). A null list adds no rows.
     */
    suspend fun insertOrUpdate(items: Array<SkiResortGrid>) {
        val dynamicContentJoins = mutableListOf<SkiResortGridWithDynamicContentJoin>()
        val regionJoins = mutableListOf<SkiResortGridWithRegionsJoin>()
        val contentCategoriesJoins = mutableListOf<SkiResortGridWithContentCategoriesJoin>()
        val filterTagsJoins = mutableListOf<SkiResortGridWithFilterTagsJoin>()
        val userTargetedContentSegmentsJoins = mutableListOf<SkiResortGridWithUserTargetedContentSegmentsJoin>()

        // Rows from all grids in the batch go into one list per join type, so each join DAO is
        // called once per batch.
        items.forEach { grid ->
            dynamicContentJoins.addAll(grid.dynamicContent?.mapIndexed { index, item ->
                SkiResortGridWithDynamicContentJoin(
                    grid.id,
                    item.id(),
                    index
                )
            } ?: emptyList())
            regionJoins.addAll(grid.regions?.mapIndexed { index, item ->
                SkiResortGridWithRegionsJoin(
                    grid.id,
                    item.id(),
                    index
                )
            } ?: emptyList())
            contentCategoriesJoins.addAll(grid.contentCategories?.mapIndexed { index, item ->
                SkiResortGridWithContentCategoriesJoin(
                    grid.id,
                    item.id(),
                    index
                )
            } ?: emptyList())
            filterTagsJoins.addAll(grid.filterTags?.mapIndexed { index, item ->
                SkiResortGridWithFilterTagsJoin(
                    grid.id,
                    item.id(),
                    index
                )
            } ?: emptyList())


            // cSegments fills the same join table that single later reads through
            // marketingSegments.
            userTargetedContentSegmentsJoins.addAll(grid.cSegments?.mapIndexed { index, item ->
                SkiResortGridWithUserTargetedContentSegmentsJoin(
                    grid.id, item.id(),
                    index
                )
            }
                ?: emptyList())
        }

        // Every grid id in the batch is passed to the join DAOs, including grids that produced no
        // rows for that join type.
        val ids = items.map { it.id }

        // Grid rows are written before the join rows that refer to them.
        dao.insertOrUpdate(*items)
        dynamicContentJoinDao.insertOrUpdateOrDelete(ids, *dynamicContentJoins.toTypedArray())
        regionsJoinDao.insertOrUpdateOrDelete(ids, *regionJoins.toTypedArray())
        contentCategoriesJoinDao.insertOrUpdateOrDelete(ids, *contentCategoriesJoins.toTypedArray())
        filterTagsJoinDao.insertOrUpdateOrDelete(ids, *filterTagsJoins.toTypedArray())
        userTargetedContentSegmentsJoinDao.insertOrUpdateOrDelete(
            ids,
            *userTargetedContentSegmentsJoins.toTypedArray()
        )
    }

    /**
     * The same id set is removed from the grid table and from each of the five join tables.
     */
    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)

        dynamicContentJoinDao.deleteBySkiResortGrids(deletedSet)
        regionsJoinDao.deleteBySkiResortGrids(deletedSet)
        contentCategoriesJoinDao.deleteBySkiResortGrids(deletedSet)
        filterTagsJoinDao.deleteBySkiResortGrids(deletedSet)

        userTargetedContentSegmentsJoinDao.deleteBySkiResortGrids(deletedSet)
    }

    /**
     * Returns the segments linked to a grid through the user-targeted content join; only single
     * uses this.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return userTargetedContentSegmentsJoinDao.userTargetedContentSegmentsForSkiResortGrid(id)
    }
}
