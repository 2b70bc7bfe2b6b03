/*
 * Looks up, saves and deletes contact info types through the DAO, refreshing each type's icon id
 * before saving.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ContactInfoTypeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType

class ContactInfoTypeRepository(
    private val contactInfoTypeDao: ContactInfoTypeDao
) {
    suspend fun singleContactInfoType(
        id: String
    ): ContactInfoType? {
        return contactInfoTypeDao.singleContactInfoType(id)
    }

    suspend fun insertOrUpdate(contactInfoType: Array<ContactInfoType>) {
        // Done on every element before the insert so each saved row has its icon id updated.
        contactInfoType.forEach { it.updateIconId() }
        contactInfoTypeDao.insertOrUpdate(*contactInfoType)
    }

    suspend fun delete(deletedSet: Set<String>) {
        contactInfoTypeDao.delete(deletedSet)
    }
}
