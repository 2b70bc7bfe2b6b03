/*
 * Saves and deletes Status records through StatusDao.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.StatusDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status

class StatusRepository internal constructor(private val dao: StatusDao) {
    suspend fun insertOrUpdate(items: Array<Status>) {
        // Each item's updateIds runs before the write, so the stored rows carry whatever that call
        // sets.
        items.forEach { it.updateIds() }
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
