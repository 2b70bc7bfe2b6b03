/*
 * Stores event grids with ordered links to product categories, products, regions, story categories
 * and marketing segments, one join DAO per link type. Reads of a single grid and of its products
 * are filtered by the current user's marketing segments through userSegments. The category and
 * region reads return the join DAOs' results unchanged. Writes save the grid rows first and then
 * pass each link type's rows to its join DAO, together with the ids of every grid in the batch.
 * Deletes follow the same order: grids first, then each join table.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.EventGridDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductCategoryDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithRegionDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithStoryCategoryDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithProduct
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithRegion
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithStoryCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationuser.repository.UserSegments

class EventGridRepository(
    private val dao: EventGridDao,
    private val productCategoryJoinDao: EventGridWithProductCategoryDao,
    private val productJoinDao: EventGridWithProductDao,
    private val regionJoinDao: EventGridWithRegionDao,
    private val storyCategoryJoinDao: EventGridWithStoryCategoryDao,
    private val eventGridWithMarketingSegmentJoinDao: EventGridWithMarketingSegmentJoinDao,
    private val productWithMarketingSegmentJoinDao: ProductWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) : ProductGridRepositoryBase<EventGrid> {
    /**
     * Yields null both when no grid has this id and when the user fails the segment check. Segment
     * rows whose brazeSegmentId is null are dropped before the check.
     */
    override suspend fun single(id: String): EventGrid? {
        return dao.singleEventGrid(id)?.takeIf {
            userSegments.isUserInSegments(gridMarketingSegments(it.id).mapNotNull { segment -> segment.brazeSegmentId })
        }
    }

    override suspend fun productCategories(id: String): List<String> {
        return productCategoryJoinDao.productCategoriesByEventGrid(id)
    }

    override suspend fun storyCategories(id: String): List<String> {
        return storyCategoryJoinDao.storyCategoriesByEventGrid(id)
    }

    /**
     * Runs one segment lookup per product, so a grid with n products costs n extra queries.
     * Products that fail the check are removed, and the rest keep the DAO's order.
     */
    override suspend fun products(id: String): List<Product> {
        return productJoinDao.productsByEventGrid(id).filter {
            userSegments.isUserInSegments(productMarketingSegments(it.id).mapNotNull { segment -> segment.brazeSegmentId })
        }
    }

    override suspend fun regions(id: String): List<String> {
        return regionJoinDao.regionsByEventGrid(id)
    }

    suspend fun insertOrUpdate(items: Array<EventGrid>) {
        val productCategoryList = mutableListOf<EventGridWithProductCategory>()
        val productList = mutableListOf<EventGridWithProduct>()
        val regionList = mutableListOf<EventGridWithRegion>()
        val storyCategoryList = mutableListOf<EventGridWithStoryCategory>()
        val marketingSegmentJoinList = mutableListOf<EventGridWithMarketingSegmentJoin>()
        // Each join row stores the entry's position in its source list. For example, staticContent
        // [p1, p2] on grid g gives (g, p1, 0) and (g, p2, 1). A null list adds no rows. Note that
        // content fills the product-category joins, while staticContent fills the product joins.
        items.forEach { item ->
            item.content?.forEachIndexed { index, entry ->
                productCategoryList += EventGridWithProductCategory(item.id, entry.id(), index)
            }
            item.staticContent?.forEachIndexed { index, entry ->
                productList += EventGridWithProduct(item.id, entry.id(), index)
            }
            item.region?.forEachIndexed { index, entry ->
                regionList += EventGridWithRegion(item.id, entry.id(), index)
            }
            item.storyCategory?.forEachIndexed { index, entry ->
                storyCategoryList += EventGridWithStoryCategory(item.id, entry.id(), index)
            }
            item.cSegments?.forEachIndexed { index, entry ->
                marketingSegmentJoinList += EventGridWithMarketingSegmentJoin(item.id, entry.id(), index)
            }
        }
        // Every grid id in the batch is passed to each join DAO, including grids that produced no
        // rows of that kind. The join DAO therefore sees every grid being written, not just the
        // ones with links.
        val gridIds = items.map(EventGrid::id)
        // Grid rows are written before any of their join rows.
        dao.insertOrUpdate(*items)
        productCategoryJoinDao.insertOrUpdateOrDelete(gridIds, *productCategoryList.toTypedArray())
        productJoinDao.insertOrUpdateOrDelete(gridIds, *productList.toTypedArray())
        regionJoinDao.insertOrUpdateOrDelete(gridIds, *regionList.toTypedArray())
        storyCategoryJoinDao.insertOrUpdateOrDelete(gridIds, *storyCategoryList.toTypedArray())
        eventGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(gridIds, *marketingSegmentJoinList.toTypedArray())
    }

    /**
     * Unlike insertOrUpdate, this is not a suspend function, so it runs on the caller's thread.
     * The grid rows are removed first, then the rows for the same ids in every join table.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        productCategoryJoinDao.deleteByEventGrids(deletedSet)
        productJoinDao.deleteByEventGrids(deletedSet)
        regionJoinDao.deleteByEventGrids(deletedSet)
        storyCategoryJoinDao.deleteByEventGrids(deletedSet)
        eventGridWithMarketingSegmentJoinDao.deleteByEventGrids(deletedSet)
    }

    /**
     * Grid segments and product segments come from separate join tables. The first is keyed by
     * grid id and the second by product id.
     */
    private suspend fun gridMarketingSegments(id: String): List<MarketingSegment> =
        eventGridWithMarketingSegmentJoinDao.marketingSegmentIdsByEventGridId(id)

    private suspend fun productMarketingSegments(id: String): List<MarketingSegment> =
        productWithMarketingSegmentJoinDao.marketingSegmentIdsByProductId(id)
}
