/*
 * Writes and deletes product tags by passing each call straight to the DAO, with no join rows or
 * segment filtering.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ProductTagDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag

class ProductTagRepository(private val dao: ProductTagDao)
{
    suspend fun insertOrUpdate(items: Array<ProductTag>)
    {
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>)
    {
        dao.delete(deletedSet)
    }
}
