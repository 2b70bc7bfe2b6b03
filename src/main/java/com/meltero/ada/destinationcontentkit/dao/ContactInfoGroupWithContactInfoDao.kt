/*
 * Manages the ordered links between contact info groups and contact info entries: one call drops
 * every link of the given groups, and the other resolves one group's links to full ContactInfo
 * rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroupWithContactInfo

@Dao
abstract class ContactInfoGroupWithContactInfoDao : JoinBaseDao<ContactInfoGroupWithContactInfo> {

    @Query("""
        DELETE FROM ContactInfoGroupWithContactInfo
        WHERE contact_info_group IN (:deletedSet)
    """)
    abstract fun deleteByContactInfoGroups(deletedSet: Set<String>)

    /**
     * Results follow the join's sort column, and a null group id matches no row, so the list is
     * empty.
     */
    @Query("""
        SELECT * FROM ContactInfo a
        INNER JOIN ContactInfoGroupWithContactInfo contactInfoGroup ON contactInfoGroup.contact_info = a.id
        WHERE contactInfoGroup.contact_info_group = :contactInfoGroupId
        ORDER BY contactInfoGroup.sort
    """)
    abstract suspend fun contactInfoByContactInfoGroup(contactInfoGroupId: String?): List<ContactInfo>
}
