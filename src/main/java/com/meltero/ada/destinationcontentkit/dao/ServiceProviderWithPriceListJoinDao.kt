/*
 * Resolves service providers to their price lists through ServiceProviderWithPriceListJoinTable
 * and trims that table to a kept set of providers.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithPriceListJoin

@Dao
abstract class ServiceProviderWithPriceListJoinDao: JoinBaseDao<ServiceProviderWithPriceListJoin> {

    /**
     * Price list ids in the join that have no PriceList row are left out of the result without
     * error.
     */
    @Query("SELECT * " +
            "FROM PriceListTable " +
            "WHERE id " +
            "IN (" +
            "SELECT priceListId " +
            "FROM ServiceProviderWithPriceListJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun priceListsForServiceProvider(serviceProviderId: String) : List<PriceList>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithPriceListJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Example: the set {p1, p3} deletes the links of p2 and of any other provider, keeping only p1
     * and p3.
     */
    @Query("DELETE FROM ServiceProviderWithPriceListJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)
}
