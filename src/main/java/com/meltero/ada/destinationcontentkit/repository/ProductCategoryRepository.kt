/*
 * Stores product categories together with two ordered link tables: one to ticket information and
 * one to sub-categories. insertOrUpdate turns each category's lists into join rows and records the
 * category ids. It then calls updateIds on every item and writes the categories before either join
 * table. Reads go through the category DAO, or through the ticket information join DAO for one
 * category's ticket information. delete clears the categories and both link tables for the same id
 * set.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductCategoryDao
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithTicketInformationJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithProductCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithTicketInformationJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation

class ProductCategoryRepository(
    private val dao: ProductCategoryDao,
    private val ticketInformationJoinDao: ProductCategoryWithTicketInformationJoinDao,
    private val productCategoryJoinDao: ProductCategoryWithProductCategoryJoinDao
) {
    suspend fun single(id: String): ProductCategory? {
        return dao.single(id)
    }

    suspend fun all(): List<ProductCategory> {
        return dao.all()
    }

    suspend fun allTicketInformation(productCategoryId: String): List<TicketInformation> {
        return ticketInformationJoinDao.ticketInformationForProductCategory(productCategoryId)
    }

    suspend fun insertOrUpdate(items: Array<ProductCategory>) {
        // Rows from all items are gathered into two lists so each join DAO gets a single call.
        val ticketInformationProductCategories = mutableListOf<ProductCategoryWithTicketInformationJoin>()
        val productCategoryProductCategories = mutableListOf<ProductCategoryWithProductCategoryJoin>()

        items.forEach {
            // The index is the position within this category's list, e.g. ticket information [t1,
            // t2] of category p gives (p, t1, 0) and (p, t2, 1). A null list adds nothing.
            ticketInformationProductCategories.addAll(it.ticketInformation?.mapIndexed { index, entry ->
                ProductCategoryWithTicketInformationJoin(
                    it.id,
                    entry.id(),
                    index
                )
            } ?: emptyList())
            // Sub-category links follow the same pattern, with the parent category id first and
            // the child id second.
            productCategoryProductCategories.addAll(it.subProductCategories?.mapIndexed { index, entry ->
                ProductCategoryWithProductCategoryJoin(
                    it.id,
                    entry.id(),
                    index
                )
            } ?: emptyList())
        }

        val productCategoryIds = items.map { it.id }
        // Ids and join rows are taken before updateIds runs on each item, so they use the values
        // held before that call.
        items.forEach { it.updateIds() }

        dao.insertOrUpdate(*items)
        ticketInformationJoinDao.insertOrUpdateOrDelete(productCategoryIds, *ticketInformationProductCategories.toTypedArray())
        // Both join DAOs get the full id list, including ids of categories with empty or null
        // lists.
        productCategoryJoinDao.insertOrUpdateOrDelete(productCategoryIds, *productCategoryProductCategories.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        ticketInformationJoinDao.deleteByProductCategories(deletedSet)
        productCategoryJoinDao.deleteByProductCategories(deletedSet)
    }
}
