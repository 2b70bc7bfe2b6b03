/*
 * Saves and deletes accessibility information through its DAO, and refreshes the ids on every item
 * before the items are written.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AccessibilityInformationDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation

class AccessibilityInformationRepository(
    private val dao: AccessibilityInformationDao,
) {
    suspend fun insertOrUpdate(vararg items: AccessibilityInformation) {
        // updateIds runs on every item before any of them reaches the DAO.
        items.forEach({ it.updateIds() })
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
