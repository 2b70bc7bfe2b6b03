/*
 * Passes price list items straight to their DAO for writing and deletes them by id, with no join
 * table or id update step.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.PriceListItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem

class PriceListItemRepository (
    private val dao: PriceListItemDao
) {

    suspend fun insertOrUpdate(vararg items: PriceListItem) {
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>){
        dao.delete(deletedSet)
    }
}
