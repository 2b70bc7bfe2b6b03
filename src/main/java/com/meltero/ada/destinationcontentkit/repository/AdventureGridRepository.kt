/*
 * Stores and reads adventure grids with five ordered link tables tying each grid to its dynamic
 * content, regions, content categories, filter tags and user-targeted content segments. A write
 * builds one link row per list element from the grid id, the linked entry id and the element's
 * position. It then hands the grid rows and each link set to their DAOs in a fixed sequence.
 * Deletes clear the grid rows and the link rows for the same ids. Reading one grid checks its
 * segment links against the user's segments, while the other lookups go straight to the link DAOs.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AdventureGridDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithContentCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithDynamicContentJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.entity.JoinBase
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithContentCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithDynamicContentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithFilterTagsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithRegionsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithUserTargetedContentSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import com.meltero.ada.destinationuser.repository.UserSegments
import com.contentful.java.cda.CDAEntry

/**
 * Implements GridRepositoryBase for AdventureGrid; userSegments is consulted only by single.
 */
class AdventureGridRepository(
    private val dao: AdventureGridDao,
    private val dynamicContentJoinDao: AdventureGridWithDynamicContentJoinDao,
    private val regionsJoinDao: AdventureGridWithRegionsJoinDao,
    private val contentCategoriesJoinDao: AdventureGridWithContentCategoriesJoinDao,
    private val filterTagsJoinDao: AdventureGridWithFilterTagsJoinDao,
    private val userTargetedContentSegmentsJoinDao: AdventureGridWithUserTargetedContentSegmentsJoinDao,
    private val userSegments: UserSegments
) : GridRepositoryBase<AdventureGrid> {
    // Only returns the grid if the user belongs to its targeted marketing segments
    override suspend fun single(id: String): AdventureGrid? = dao.singleAdventureGrid(id)?.takeIf {
        // A grid found by id passes only when isUserInSegments returns true for the brazeSegmentId
        // values of its linked segments; segments with a null brazeSegmentId are dropped from that
        // list, and a missing grid gives null without asking userSegments.
        userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId }) }

    /**
     * Each of the four lookups here forwards the grid id to the matching link DAO and returns its
     * result unchanged.
     */
    suspend fun dynamicContentForAdventureGrid(id: String) = dynamicContentJoinDao.dynamicContentForAdventureGrid(id)
    suspend fun regionsForAdventureGrid(id: String) = regionsJoinDao.regionsForAdventureGrid(id)
    suspend fun contentCategoriesForAdventureGrid(id: String) = contentCategoriesJoinDao.contentCategoriesForAdventureGrid(id)
    suspend fun filterTagsForAdventureGrid(id: String) = filterTagsJoinDao.filterTagsForAdventureGrid(id)

    suspend fun insertOrUpdate(items: Array<AdventureGrid>) {
        val dynamicContentJoins = arrayListOf<AdventureGridWithDynamicContentJoin>()
        val regionsJoins = arrayListOf<AdventureGridWithRegionsJoin>()
        val contentCategoriesJoins = arrayListOf<AdventureGridWithContentCategoriesJoin>()
        val filterTagsJoins = arrayListOf<AdventureGridWithFilterTagsJoin>()
        val userTargetedContentSegmentsJoins = arrayListOf<AdventureGridWithUserTargetedContentSegmentsJoin>()
        // Link rows take their index from the element's position in the grid's list, so a grid g
        // with regions [r1, r2] yields (g, r1, 0) and (g, r2, 1); a null list adds no rows of that
        // kind.
        items.forEach { item ->
            item.dynamicContent?.forEachIndexed { index, dynamicContent -> dynamicContentJoins.add(AdventureGridWithDynamicContentJoin(item.id, dynamicContent.id(), index)) }
            item.regions?.forEachIndexed { index, region -> regionsJoins.add(AdventureGridWithRegionsJoin(item.id, region.id(), index)) }
            item.contentCategories?.forEachIndexed { index, category -> contentCategoriesJoins.add(AdventureGridWithContentCategoriesJoin(item.id, category.id(), index)) }
            item.filterTags?.forEachIndexed { index, tag -> filterTagsJoins.add(AdventureGridWithFilterTagsJoin(item.id, tag.id(), index)) }
            // cSegments feeds the same link table that single later reads to decide whether the
            // grid is returned.
            item.cSegments?.forEachIndexed { index, segment -> userTargetedContentSegmentsJoins.add(AdventureGridWithUserTargetedContentSegmentsJoin(item.id, segment.id(), index)) }
        }
        // Every item's id goes to each link DAO, even when that item built no link rows of a given
        // kind.
        val ids = items.map { item -> item.id }
        // Grid rows are written before any link set.
        dao.insertOrUpdate(*items)
        dynamicContentJoinDao.insertOrUpdateOrDelete(ids, *dynamicContentJoins.toTypedArray())
        regionsJoinDao.insertOrUpdateOrDelete(ids, *regionsJoins.toTypedArray())
        contentCategoriesJoinDao.insertOrUpdateOrDelete(ids, *contentCategoriesJoins.toTypedArray())
        filterTagsJoinDao.insertOrUpdateOrDelete(ids, *filterTagsJoins.toTypedArray())
        userTargetedContentSegmentsJoinDao.insertOrUpdateOrDelete(ids, *userTargetedContentSegmentsJoins.toTypedArray())
    }

    /**
     * Removes the grids, then, one DAO at a time, every link row keyed by the same ids.
     */
    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        dynamicContentJoinDao.deleteByAdventureGrids(deletedSet)
        regionsJoinDao.deleteByAdventureGrids(deletedSet)
        contentCategoriesJoinDao.deleteByAdventureGrids(deletedSet)
        filterTagsJoinDao.deleteByAdventureGrids(deletedSet)
        userTargetedContentSegmentsJoinDao.deleteByAdventureGrids(deletedSet)
    }

    /**
     * Used only by single to read the segment links of one grid.
     */
    private suspend fun marketingSegments(id: String) =
        userTargetedContentSegmentsJoinDao.userTargetedContentSegmentsForAdventureGrid(id)
}
