/*
 * Stores contact info records with ordered join rows to their addresses, and reads one record or
 * its addresses back. A write refreshes each record's type id, saves the records, then gives the
 * join DAO the written ids and the rebuilt links.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ContactInfoDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoWithAddressDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoWithAddress

class ContactInfoRepository(
    private val dao: ContactInfoDao,
    private val addressJoinDao: ContactInfoWithAddressDao
) {
    suspend fun singleContactInfo(
        id: String
    ): ContactInfo? {
        return dao.singleContactInfo(id)
    }

    suspend fun addresses(
        contactInfoId: String
    ): List<Address> {
        return addressJoinDao.addressesForContactInfo(contactInfoId)
    }

    suspend fun insertOrUpdate(contactInfo: Array<ContactInfo>) {
        // Runs before the insert so the saved rows carry the refreshed type id.
        contactInfo.forEach { it.updateContactInfoTypeId() }
        // The link index is the address's list position. Records with null addresses add no links,
        // but their ids are still passed to the join DAO.
        val joinEntities = contactInfo.map { contactInfo ->
            contactInfo.contactAddresses?.mapIndexed { index, address ->
                ContactInfoWithAddress(
                    contactInfo.id,
                    address.id(),
                    index
                )
            } ?: emptyList()
        }.flatten()

        val contactInfoIds = contactInfo.map { it.id }
        dao.insertOrUpdate(*contactInfo)
        addressJoinDao.insertOrUpdateOrDelete(contactInfoIds, *joinEntities.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
