/*
 * Connects galleries to assets in gallery_asset_join. It reads a gallery's assets and deletes
 * links by gallery or by asset, for one id or a set. Every method here blocks the calling thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithAssetJoin

@Dao
abstract class GalleryWithAssetJoinDao : JoinBaseDao<GalleryWithAssetJoin> {

    /**
     * Not suspend, unlike the other join reads, so call it off the main thread; it returns
     * unordered Asset entities.
     */
    @Transaction
    @Query("SELECT * FROM asset JOIN gallery_asset_join ON (asset.id = gallery_asset_join.asset_id) WHERE gallery_asset_join.gallery_id = :galleryId")
    abstract fun assetsForGallery(galleryId: String): List<Asset>

    @Query("DELETE FROM gallery_asset_join WHERE gallery_id in (:deletedSet)")
    abstract fun deleteByGalleries(deletedSet: Set<String>)

    @Query("DELETE FROM gallery_asset_join WHERE gallery_id = :galleryId")
    abstract fun deleteByGallery(galleryId: String)

    @Query("DELETE FROM gallery_asset_join WHERE asset_id in (:deletedSet)")
    abstract fun deleteByAssets(deletedSet: Set<String>)

    @Query("DELETE FROM gallery_asset_join WHERE asset_id = :assetId")
    abstract fun deleteByAsset(assetId: String)
}
