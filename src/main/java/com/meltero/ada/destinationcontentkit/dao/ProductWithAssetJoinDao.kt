/*
 * Keeps the product-to-asset link table ProductWithAssetJoin: it resolves a product's assets and
 * removes links from either side, by one id or by a set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithAssetJoin

@Dao
abstract class ProductWithAssetJoinDao : JoinBaseDao<ProductWithAssetJoin> {

    /**
     * Each linked AssetDbModel row is returned once, however many duplicate link rows point to it.
     */
    @Query("SELECT * from AssetDbModel WHERE id in (SELECT assetId FROM ProductWithAssetJoin WHERE productId = :productId)")
    abstract suspend fun assetsForProduct(productId: String): List<Asset>

    @Query("DELETE FROM ProductWithAssetJoin WHERE productId = :productId")
    abstract fun deleteByProduct(productId: String)

    @Query("DELETE FROM ProductWithAssetJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * Removes links only; the AssetDbModel rows and the products stay.
     */
    @Query("DELETE FROM ProductWithAssetJoin WHERE assetId IN(:deletedSet)")
    abstract fun deleteByAssets(deletedSet: Set<String>)

    @Query("DELETE FROM ProductWithAssetJoin WHERE assetId = :assetId")
    abstract fun deleteByAsset(assetId: String)
}
