/*
 * Links contact info entries to their addresses: it drops all links for the given contact info ids
 * and returns one contact info's addresses in link order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoWithAddress

@Dao
abstract class ContactInfoWithAddressDao : JoinBaseDao<ContactInfoWithAddress> {

    @Query("""
        DELETE FROM ContactInfoWithAddress
        WHERE contact_info IN (:deletedSet)
    """)
    abstract fun deleteByContactInfo(deletedSet: Set<String>)

    /**
     * This is an inner join, so a link whose Address row is absent is left out rather than
     * returned as null.
     */
    @Query("""
        SELECT * FROM Address a
        INNER JOIN ContactInfoWithAddress contactInfo ON contactInfo.address = a.id
        WHERE contactInfo.contact_info = :contactInfoId
        ORDER BY contactInfo.sort
    """)
    abstract suspend fun addressesForContactInfo(contactInfoId: String?): List<Address>

}
