package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithStoryCategoriesJoin

@Dao
abstract class ServiceProviderWithStoryCategoriesJoinDao : JoinBaseDao<ServiceProviderWithStoryCategoriesJoin> {

    /**
     * Returns raw ids with no ORDER BY, so order is unspecified. Duplicates in the join table
     * repeat here.
     */
    @Query("SELECT storyCategoryId FROM ServiceProviderWithStoryCategoriesJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract suspend fun storyCategoryIdsForServiceProvider(serviceProviderId: String): List<String>

    /**
     * Keeps only links for providers in the set. An empty set removes all.
     */
    @Query("DELETE FROM ServiceProviderWithStoryCategoriesJoinTable WHERE serviceProviderId NOT IN (:deletedSet)")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    /**
     * Forwards unchanged to JoinBaseDao, spreading the array into separate items.
     */
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithStoryCategoriesJoin) {
        super.insertOrUpdateOrDelete(list, *items)
    }
}
