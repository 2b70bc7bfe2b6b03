/*
 * Forwards asset lookups, upserts and deletions straight to AssetDao, so that BannerRepository and
 * other callers read and write Asset rows without using the DAO directly.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AssetDao
import com.meltero.ada.destinationcontentkit.entity.Asset

class AssetRepository(private val assetDao: AssetDao) {
    suspend fun singleAsset(id: String): Asset? = assetDao.singleAsset(id)
    suspend fun multiAssets(ids: List<String>): List<Asset> = assetDao.multipleAssets(ids)

    /**
     * The vararg array is spread unchanged into the DAO call.
     */
    suspend fun insertOrUpdate(vararg asset: Asset) {
        assetDao.insertOrUpdate(*asset)
    }

    suspend fun delete(deletedSet: Set<String>) {
        assetDao.delete(deletedSet)
    }
}
