/*
 * Stores and trims links from service providers to generic groups in
 * ServiceProviderWithGenericGroupJoinTable; one subquery read returns a provider's groups, and
 * four deletes cover both columns, by single id or by a kept set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithGenericGroupJoin

@Dao
abstract class ServiceProviderWithGenericGroupJoinDao: JoinBaseDao<ServiceProviderWithGenericGroupJoin> {

    /**
     * No ORDER BY is given, so the row order is whatever SQLite produces.
     */
    @Query("SELECT * " +
            "FROM GenericGroupTable " +
            "WHERE id " +
            "IN (" +
            "SELECT genericGroupId " +
            "FROM ServiceProviderWithGenericGroupJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun genericGroupsForServiceProvider(serviceProviderId: String) : List<GenericGroup>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithGenericGroupJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Example: links to groups g1, g2 and g3 with the set {g1, g3} leave only the g1 and g3 links.
     */
    @Query("DELETE FROM ServiceProviderWithGenericGroupJoinTable " +
            "WHERE genericGroupId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByGenericGroups(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithGenericGroupJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    /**
     * Removes every link of one provider and leaves the GenericGroup rows themselves untouched.
     */
    @Query("DELETE FROM ServiceProviderWithGenericGroupJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithGenericGroupJoinTable WHERE genericGroupId = :genericGroupId")
    abstract fun deleteByGenericGroup(genericGroupId: String)
}
