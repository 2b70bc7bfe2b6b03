/*
 * Keeps links between service providers and customer segment tags in
 * ServiceProviderWithCustomerSegmentTagJoinTable; the read resolves a provider to its tag rows,
 * and the deletes remove links by one id or by every id outside a kept set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithCustomerSegmentTagJoin

@Dao
abstract class ServiceProviderWithCustomerSegmentTagJoinDao: JoinBaseDao<ServiceProviderWithCustomerSegmentTagJoin> {

    /**
     * Returns full CustomerSegmentTag rows, one per distinct linked id, in no guaranteed order; a
     * provider with no links yields an empty list.
     */
    @Query("SELECT * " +
            "FROM CustomerSegmentTagTable " +
            "WHERE id " +
            "IN (" +
            "SELECT customerSegmentTagId " +
            "FROM ServiceProviderWithCustomerSegmentTagJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun customerSegmentTagsForServiceProvider(serviceProviderId: String) : List<CustomerSegmentTag>
    /**
     * Passes the id list and the items on unchanged to the JoinBaseDao default; the spread
     * operator re-expands the array into the vararg.
     */
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithCustomerSegmentTagJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Only links whose tag id appears in the set survive, so an empty set deletes them all.
     */
    @Query("DELETE FROM ServiceProviderWithCustomerSegmentTagJoinTable " +
            "WHERE customerSegmentTagId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByCustomerSegmentTags(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithCustomerSegmentTagJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithCustomerSegmentTagJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithCustomerSegmentTagJoinTable WHERE customerSegmentTagId = :customerSegmentTagId")
    abstract fun deleteByCustomerSegmentTag(customerSegmentTagId: String)
}
