/*
 * Reads and prunes links from service providers to media assets; the only delete keeps the links
 * of the listed providers and drops the rest.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMediaAssetJoin

@Dao
abstract class ServiceProviderWithMediaAssetJoinDao: JoinBaseDao<ServiceProviderWithMediaAssetJoin> {

    /**
     * Returns each MediaAsset row whose id appears in one of this provider's links, at most once
     * per row.
     */
    @Query("SELECT * " +
            "FROM MediaAssetTable " +
            "WHERE id " +
            "IN (" +
            "SELECT mediaAssetId " +
            "FROM ServiceProviderWithMediaAssetJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun mediaAssetsForServiceProvider(serviceProviderId: String) : List<MediaAsset>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithMediaAssetJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * An empty set leaves no provider to keep, so every link is removed.
     */
    @Query("DELETE FROM ServiceProviderWithMediaAssetJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)
}
