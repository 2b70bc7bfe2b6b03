/*
 * Loads a product list for the current user and writes product lists together with their
 * marketing-segment links. A single list is returned only if the user belongs to the Braze
 * segments joined to it. Writes store the lists first and then hand their ids and ordered join
 * rows to the join DAO. Deletes remove both the lists and their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductListDao
import com.meltero.ada.destinationcontentkit.dao.ProductListWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductListWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class ProductListRepository(
    private val dao: ProductListDao,
    private val productListWithMarketingSegmentJoinDao: ProductListWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    suspend fun singleProductList(id: String): ProductList? {
        return dao.singleProductList(id)?.let { productList ->
            if (userSegments.isUserInSegments(marketingSegments(productList.id).mapNotNull { it.brazeSegmentId })) {
                productList
            } else null
        }
    }

    suspend fun insertOrUpdate(items: Array<ProductList>) {
        // Each segment entry becomes a join row that keeps its position, so list p with segments
        // [a, b] gives (p, a, 0) and (p, b, 1). A null cSegments adds no rows.
        val joins = items.flatMap { productList ->
            productList.cSegments?.mapIndexed { index, entry ->
                ProductListWithMarketingSegmentJoin(productList.id, entry.id(), index)
            } ?: listOf()
        }
        dao.insertOrUpdate(*items)
        // Every written list id is passed, even one with no segments, together with the new join
        // rows.
        productListWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            items.map { it.id },
            *joins.toTypedArray()
        )
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        productListWithMarketingSegmentJoinDao.deleteByProductList(deletedSet)
    }

    private suspend fun marketingSegments(id: String) =
        productListWithMarketingSegmentJoinDao.marketingSegmentIdsByProductListId(id)
}
