/*
 * Links service providers to filter tags through ServiceProviderWithFilterTagJoinTable, with a
 * read that maps a provider id to FilterTag rows and deletes that either target one id or keep
 * only a given set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithFilterTagJoin

@Dao
abstract class ServiceProviderWithFilterTagJoinDao: JoinBaseDao<ServiceProviderWithFilterTagJoin> {

    /**
     * The inner SELECT gathers the provider's filterTagIds and the outer one fetches the matching
     * rows, so each tag appears once even if it is linked twice.
     */
    @Query("SELECT * " +
            "FROM FilterTagTable " +
            "WHERE id " +
            "IN (" +
            "SELECT filterTagId " +
            "FROM ServiceProviderWithFilterTagJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun filterTagsForServiceProvider(serviceProviderId: String) : List<FilterTag>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithFilterTagJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    @Query("DELETE FROM ServiceProviderWithFilterTagJoinTable " +
            "WHERE filterTagId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByFilterTags(deletedSet: Set<String>)

    /**
     * The set must hold every provider whose links should remain; any provider left out loses all
     * its links.
     */
    @Query("DELETE FROM ServiceProviderWithFilterTagJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithFilterTagJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithFilterTagJoinTable WHERE filterTagId = :filterTagId")
    abstract fun deleteByFilterTag(filterTagId: String)
}
