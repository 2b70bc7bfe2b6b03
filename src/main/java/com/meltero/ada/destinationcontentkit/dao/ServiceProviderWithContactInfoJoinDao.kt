/*
 * Follows and trims links from service providers to contact info in
 * ServiceProviderWithContactInfoJoinTable; the read resolves ids to full ContactInfo rows, the
 * set-based deletes keep only listed ids, and the single-id deletes drop one side's links.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithContactInfoJoin

@Dao
abstract class ServiceProviderWithContactInfoJoinDao: JoinBaseDao<ServiceProviderWithContactInfoJoin> {

    /**
     * Links to ids with no ContactInfo row are skipped, since only existing rows can match the IN
     * list.
     */
    @Query("SELECT * " +
            "FROM ContactInfoTable " +
            "WHERE id " +
            "IN (" +
            "SELECT contactInfoId " +
            "FROM ServiceProviderWithContactInfoJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun contactInfoForServiceProvider(serviceProviderId: String) : List<ContactInfo>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithContactInfoJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    @Query("DELETE FROM ServiceProviderWithContactInfoJoinTable " +
            "WHERE contactInfoId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByContactInfos(deletedSet: Set<String>)

    /**
     * Example: with links for providers p1 and p2 and the set {p1}, every p2 link is deleted and
     * p1's links stay.
     */
    @Query("DELETE FROM ServiceProviderWithContactInfoJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithContactInfoJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithContactInfoJoinTable WHERE contactInfoId = :contactInfoId")
    abstract fun deleteByContactInfo(contactInfoId: String)
}
