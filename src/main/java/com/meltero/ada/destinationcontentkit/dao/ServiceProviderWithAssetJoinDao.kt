/*
 * Reads and prunes links between service providers and assets in
 * ServiceProviderWithAssetJoinTable; Room generates the query bodies, and inserts go through the
 * JoinBaseDao default.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithAssetJoin

@Dao
abstract class ServiceProviderWithAssetJoinDao: JoinBaseDao<ServiceProviderWithAssetJoin> {

    /**
     * Each linked asset comes back once, in no set order, even if a link is stored twice; an
     * unknown provider gives an empty list.
     */
    @Query("SELECT * " +
            "FROM AssetTable " +
            "WHERE id " +
            "IN (" +
            "SELECT assetId " +
            "FROM ServiceProviderWithAssetJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun assetsForServiceProvider(serviceProviderId: String) : List<Asset>

    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithAssetJoin) {
        super.insertOrUpdateOrDelete(list, *items)
    }

    /**
     * Keeps only links whose assetId is in the set; under SQLite an empty set deletes every link.
     */
    @Query("DELETE FROM ServiceProviderWithAssetJoinTable " +
            "WHERE assetId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByAssets(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithAssetJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithAssetJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithAssetJoinTable WHERE assetId = :assetId")
    abstract fun deleteByAsset(assetId: String)
}
