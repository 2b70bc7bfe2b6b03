package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithStoryCategoriesJoin

@Dao
abstract class ServiceProviderWithStoryCategoriesJoinDao : JoinBaseDao<ServiceProviderWithStoryCategoriesJoin> {

    /**
     * Ids of the provider's story categories that have a row, in the join's order.
     */
    @Query("SELECT id FROM story_category INNER JOIN service_provider_story_category_join ON story_category.id = service_provider_story_category_join.childId WHERE service_provider_story_category_join.parentId = :serviceProviderId ORDER BY orderIndex ASC")
    abstract suspend fun storyCategoryIdsForServiceProvider(serviceProviderId: String): List<String>

    /**
     * Removes the links of the providers in the set. An empty set deletes nothing.
     */
    @Query("DELETE FROM service_provider_story_category_join WHERE parentId IN (:deletedSet)")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    /**
     * Forwards unchanged to JoinBaseDao, spreading the array into separate items.
     */
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithStoryCategoriesJoin) {
        super.insertOrUpdateOrDelete(list, *items)
    }
}
