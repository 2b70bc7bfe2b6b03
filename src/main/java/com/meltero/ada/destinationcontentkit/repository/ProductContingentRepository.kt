/*
 * Passes product contingent writes and id-based deletes straight to its DAO. Unlike
 * insertOrUpdate, delete is not a suspend function, so callers can invoke it outside a coroutine.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductContingentDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent

class ProductContingentRepository(
    private val dao: ProductContingentDao,
) {
    suspend fun insertOrUpdate(items: Array<ProductContingent>) {
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
