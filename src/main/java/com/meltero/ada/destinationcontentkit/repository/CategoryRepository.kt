/*
 * Saves and deletes categories through a single dao with no join tables. insertOrUpdate runs
 * updateIds on every category before writing the whole array in one call.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CategoryDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category

class CategoryRepository(
    private val dao: CategoryDao
) {
    suspend fun insertOrUpdate(values: Array<Category>) {
        values.forEach {
            it.updateIds()
        }

        dao.insertOrUpdate(*values)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
