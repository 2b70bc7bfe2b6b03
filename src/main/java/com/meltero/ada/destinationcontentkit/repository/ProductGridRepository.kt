/*
 * Reads product grids and their linked categories, products and regions through DAOs, and hides a
 * grid or product when the user segment check on its marketing segments fails. insertOrUpdate
 * turns each grid's five reference lists into ordered join rows, stores the grids, then passes
 * every join DAO the full list of grid ids along with the new rows. delete removes the grids and
 * then their join rows, using the same id set. Two private helpers fetch segments, one keyed by
 * grid id and one by product id.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductGridDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithRegionsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithStoryCategoriesJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class ProductGridRepository(
    private val dao: ProductGridDao,
    private val productCategoryJoinDao: ProductGridWithProductCategoryJoinDao,
    private val productJoinDao: ProductGridWithProductJoinDao,
    private val regionJoinDao: ProductGridWithRegionJoinDao,
    private val storyCategoryJoinDao: ProductGridWithStoryCategoryJoinDao,
    private val productGridWithMarketingSegmentJoinDao: ProductGridWithMarketingSegmentJoinDao,
    private val productWithMarketingSegmentJoinDao: ProductWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) : ProductGridRepositoryBase<ProductGrid> {

    /**
     * Looks up the grid, gathers the non-null brazeSegmentId values of its marketing segments, and
     * returns the grid only if isUserInSegments accepts that list; otherwise it returns null, just
     * as when no grid exists for the id.
     */
    override suspend fun single(id: String): ProductGrid? {
        return dao.singleProductGrid(id)?.run {
            // The segment lookup uses the stored grid's own id, taken from the receiver, rather
            // than the id argument.
            if (userSegments.isUserInSegments(gridMarketingSegments(this.id).mapNotNull { it.brazeSegmentId })) this else null
        }
    }

    override suspend fun productCategories(id: String): List<String> =
        productCategoryJoinDao.productCategoriesForProductGrid(id)

    override suspend fun storyCategories(id: String): List<String> =
        storyCategoryJoinDao.storyCategoriesForProductGrid(id)

    /**
     * Each product from the join is checked on its own, so a grid with n products runs n segment
     * queries; products that fail the check are dropped and the rest keep their join order.
     */
    override suspend fun products(id: String): List<Product> = productJoinDao.productsForProductGrid(id).run {
        filter { userSegments.isUserInSegments(productMarketingSegments(it.id).mapNotNull { s -> s.brazeSegmentId }) }
    }

    override suspend fun regions(id: String): List<String> = regionJoinDao.regionsForProductGrid(id)

    /**
     * Builds all join rows in memory before any write, so the grid rows and every join table are
     * written from one pass over items.
     */
    suspend fun insertOrUpdate(items: Array<ProductGrid>) {
        items.run {
            val productGridProductCategories = mutableListOf<ProductGridWithProductCategoriesJoin>()
            val productGridProducts = mutableListOf<ProductGridWithProductsJoin>()
            val productGridRegions = mutableListOf<ProductGridWithRegionsJoin>()
            val productGridStoryCategories = mutableListOf<ProductGridWithStoryCategoriesJoin>()
            val productGridMarketingSegments = mutableListOf<ProductGridWithMarketingSegmentJoin>()

            // orderIndex is the item's position in its source list, so a dynamicContent of [a, b]
            // gives rows (grid, a, 0) and (grid, b, 1); a null list gives no rows, because orElse
            // empty maps to nothing.
            forEach { productGrid ->
                productGridProductCategories.addAll(
                    productGrid.dynamicContent.orEmpty().mapIndexed { index, category ->
                        ProductGridWithProductCategoriesJoin(
                            parentId = productGrid.id,
                            childId = category.id(),
                            orderIndex = index
                        )
                    }
                )
                productGridProducts.addAll(
                    productGrid.staticContent.orEmpty().mapIndexed { index, category ->
                        ProductGridWithProductsJoin(
                            parentId = productGrid.id,
                            childId = category.id(),
                            orderIndex = index
                        )
                    }
                )
                productGridRegions.addAll(
                    productGrid.region.orEmpty().mapIndexed { index, category ->
                        ProductGridWithRegionsJoin(
                            parentId = productGrid.id,
                            childId = category.id(),
                            orderIndex = index
                        )
                    }
                )
                productGridStoryCategories.addAll(
                    productGrid.storyCategory.orEmpty().mapIndexed { index, category ->
                        ProductGridWithStoryCategoriesJoin(
                            parentId = productGrid.id,
                            childId = category.id(),
                            orderIndex = index
                        )
                    }
                )
                productGridMarketingSegments.addAll(
                    productGrid.cSegments.orEmpty().mapIndexed { index, productGridSegment ->
                        ProductGridWithMarketingSegmentJoin(productGrid.id, productGridSegment.id(), index)
                    }
                )
            }

            // Includes every grid in items, even one that yielded no rows for a given list, so
            // each join DAO receives all parent ids of the batch.
            val productGridIds: List<String> = map { productGrid -> productGrid.id }

            // The grid rows are written before any of their join rows.
            dao.insertOrUpdate(*this)

            productCategoryJoinDao.insertOrUpdateOrDelete(
                productGridIds,
                *productGridProductCategories.toTypedArray()
            )
            productJoinDao.insertOrUpdateOrDelete(
                productGridIds,
                *productGridProducts.toTypedArray()
            )
            regionJoinDao.insertOrUpdateOrDelete(
                productGridIds,
                *productGridRegions.toTypedArray()
            )
            storyCategoryJoinDao.insertOrUpdateOrDelete(
                productGridIds,
                *productGridStoryCategories.toTypedArray()
            )

            productGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
                productGridIds,
                *productGridMarketingSegments.toTypedArray()
            )
        }
    }

    /**
     * Deletes the grid rows first and then the rows in each of the five join tables whose grid id
     * is in deletedSet; unlike the other writes it is not a suspend function.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        productCategoryJoinDao.deleteByProductGrids(deletedSet)
        productJoinDao.deleteByProductGrids(deletedSet)
        regionJoinDao.deleteByProductGrids(deletedSet)
        storyCategoryJoinDao.deleteByProductGrids(deletedSet)
        productGridWithMarketingSegmentJoinDao.deleteByProductGrid(deletedSet)
    }

    /**
     * Marketing segments linked to one grid id, used by single for the segment check.
     */
    private suspend fun gridMarketingSegments(id: String): List<MarketingSegment> = productGridWithMarketingSegmentJoinDao.marketingSegmentIdsByProductGridId(id)

    /**
     * Marketing segments linked to one product id, called once per product by products.
     */
    private suspend fun productMarketingSegments(id: String): List<MarketingSegment> = productWithMarketingSegmentJoinDao.marketingSegmentIdsByProductId(id)
}
