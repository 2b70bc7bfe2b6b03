/*
 * Passes reads by a list of ids, upserts and deletions of generic form items straight through to
 * the DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GenericFormItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem

class GenericFormItemRepository(private val dao: GenericFormItemDao) {
    suspend fun multipleGenericFormItems(ids: List<String>) = dao.multipleGenericFormItems(ids)

    /**
     * Unlike the lookup, this and delete are not suspend functions, so they run on whatever thread
     * calls them.
     */
    fun insertOrUpdate(vararg genericFormItems: GenericFormItem) {
        dao.insertOrUpdate(*genericFormItems)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
