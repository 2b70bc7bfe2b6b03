/*
 * Keeps product availabilities and their ordered links to product contingents in step across two
 * DAOs. insertOrUpdate builds join rows from each item's contingent list, writes the items, then
 * hands the join DAO every item id along with the new rows. delete removes items and their join
 * rows by the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityDao
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityWithProductContingentDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailabilityWithProductContingentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent

class ProductAvailabilityRepository(
    private val dao: ProductAvailabilityDao,
    private val joinDao: ProductAvailabilityWithProductContingentDao
) {
    suspend fun productContingentForProductAvailability(productAvailabilityId: String): List<ProductContingent> {
        return joinDao.productContingentForProductAvailability(productAvailabilityId)
    }

    suspend fun insertOrUpdate(items: Array<ProductAvailability>) {
        // Each join row keeps the entry's position in its list, so contingents [c1, c2] of
        // availability a give (a, c1, 0) and (a, c2, 1); a null list adds no rows.
        val productContingentProductAvailabilities = items.flatMap { productAvailability ->
            productAvailability.productContingents?.mapIndexed { index, entry -> ProductAvailabilityWithProductContingentJoin(productAvailability.id, entry.id(), index) }
                ?: emptyList()
        }

        val productAvailabilityIds = items.map { it.id }

        dao.insertOrUpdate(*items)
        // Ids are passed even for items that produced no join rows.
        joinDao.insertOrUpdateOrDelete(productAvailabilityIds, *productContingentProductAvailabilities.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        joinDao.deleteByProductAvailabilities(deletedSet)
    }
}
