/*
 * Lists the media assets tied to a gallery via gallery_media_asset_join, and drops the links of a
 * set of galleries without deleting any media assets.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset

@Dao
abstract class GalleryWithMediaAssetJoinDao : JoinBaseDao<GalleryWithMediaAssetJoin> {

    /**
     * One entry per link row that has a matching media asset, in no set order.
     */
    @Transaction
    @Query("SELECT * FROM media_asset JOIN gallery_media_asset_join ON (media_asset.id = gallery_media_asset_join.media_asset_id) WHERE gallery_media_asset_join.gallery_id = :galleryId")
    abstract suspend fun mediaAssetsForGallery(galleryId: String): List<MediaAsset>

    @Query("DELETE FROM gallery_media_asset_join WHERE gallery_id in (:deletedSet)")
    abstract fun deleteByGalleries(deletedSet: Set<String>)
}
