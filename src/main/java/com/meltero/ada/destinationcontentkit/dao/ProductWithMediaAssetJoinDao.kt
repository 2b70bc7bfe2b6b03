/*
 * Resolves a product's media assets through ProductWithMediaAssetJoin, and deletes links for a set
 * of product ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMediaAssetJoin

@Dao
abstract class ProductWithMediaAssetJoinDao : JoinBaseDao<ProductWithMediaAssetJoin> {

    /**
     * Each MediaAssetDbModel row linked to the product comes back once, in no set order.
     */
    @Query("SELECT * from MediaAssetDbModel WHERE id in (SELECT mediaAssetId FROM ProductWithMediaAssetJoin WHERE productId = :productId)")
    abstract suspend fun mediaAssetsForProduct(productId: String): List<MediaAsset>

    @Query("DELETE FROM ProductWithMediaAssetJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

}
