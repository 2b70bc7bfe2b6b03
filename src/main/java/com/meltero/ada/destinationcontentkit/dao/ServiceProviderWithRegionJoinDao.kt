/*
 * Keeps service provider to region links with a position column and returns a provider's region
 * ids in that stored order; the deletes trim by a kept set or by one id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithRegionJoin

@Dao
abstract class ServiceProviderWithRegionJoinDao: JoinBaseDao<ServiceProviderWithRegionJoin> {

    /**
     * Unlike the sibling reads, this returns only ids, sorted by the order column; the column is
     * quoted in backticks because ORDER is an SQL keyword, and a duplicated link yields its id
     * twice.
     */
    @Query("SELECT regionId " +
            "FROM ServiceProviderWithRegionJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            "ORDER BY `order` ASC")
    abstract suspend fun regionIdsForServiceProvider(serviceProviderId: String) : List<String>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithRegionJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Keeps links whose regionId is in the set and deletes the rest.
     */
    @Query("DELETE FROM ServiceProviderWithRegionJoinTable " +
            "WHERE regionId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByRegions(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithRegionJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithRegionJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithRegionJoinTable WHERE regionId = :regionId")
    abstract fun deleteByRegion(regionId: String)
}
