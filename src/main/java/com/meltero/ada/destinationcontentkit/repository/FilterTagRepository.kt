/*
 * Passes filter tag writes and deletions by id straight through to the filter tag DAO, adding no
 * logic of its own.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.FilterTagDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag

class FilterTagRepository(
    private val dao: FilterTagDao
) {
    suspend fun insertOrUpdate(vararg filterTags: FilterTag) {
        dao.insertOrUpdate(*filterTags)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
