/*
 * Stores contact info groups together with join rows that link each group to its contact infos in
 * list order, and reads a group's contact infos back through the join DAO. A write saves the
 * groups first and then hands the join DAO the written group ids along with the rebuilt links. A
 * delete removes the groups and their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupWithContactInfoDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroupWithContactInfo

class ContactInfoGroupRepository(
    private val dao: ContactInfoGroupDao,
    private val contactInfoJoinDao: ContactInfoGroupWithContactInfoDao
) {
    suspend fun contactInfoForGroup(
        contactInfoGroupId: String
    ): List<ContactInfo> {
        return contactInfoJoinDao.contactInfoByContactInfoGroup(contactInfoGroupId)
    }

    suspend fun insertOrUpdate(contactInfoGroups: Array<ContactInfoGroup>) {
        // Each link keeps its list position, e.g. group g with contact infos [a, b] yields (g, a,
        // 0) and (g, b, 1). A null list adds no links, but the group's id is still passed on.
        val joinEntities = contactInfoGroups.map { contactInfoGroup ->
            contactInfoGroup.contactInfos?.mapIndexed { index, type ->
                ContactInfoGroupWithContactInfo(
                    contactInfoGroup.id,
                    type.id(),
                    index
                )
            } ?: emptyList()
        }.flatten()

        val contactInfoGroupIds = contactInfoGroups.map { it.id }
        dao.insertOrUpdate(*contactInfoGroups)
        contactInfoJoinDao.insertOrUpdateOrDelete(contactInfoGroupIds, *joinEntities.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        contactInfoJoinDao.deleteByContactInfoGroups(deletedSet)
    }
}
