/*
 * Stores and reads galleries together with their ordered links to assets, media assets and
 * marketing segments. Reading a single gallery is gated on the current user's segments. Writing
 * flattens each gallery's three lists into join rows and saves the galleries before their joins.
 * Deleting removes the galleries and their join rows by gallery id.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GalleryDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Gallery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class GalleryRepository(
    private val dao: GalleryDao,
    private val assetJoinDao: GalleryWithAssetJoinDao,
    private val mediaAssetJoinDao: GalleryWithMediaAssetJoinDao,
    private val mediaAssetRepository: MediaAssetRepository,
    private val galleryWithMarketingSegmentJoinDao: GalleryWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    /**
     * Returns null when the gallery is missing or the segment check fails; segments without a
     * brazeSegmentId are dropped before the check.
     */
    suspend fun single(id: String): Gallery? =
        dao.singleGallery(id)?.takeIf { gallery ->
            userSegments.isUserInSegments(
                marketingSegments(gallery.id)
                    .mapNotNull { it.brazeSegmentId }
            )
        }

    /**
     * Each linked asset is wrapped with a null second argument, so plain assets carry no
     * parameters.
     */
    suspend fun assets(galleryId: String): List<ParametrizedAsset> =
        assetJoinDao.assetsForGallery(galleryId).map { ParametrizedAsset(it, null) }

    // Falls back to the plain gallery assets when no media asset resolves
    suspend fun mediaAssets(galleryId: String): List<ParametrizedAsset> =
        mediaAssetJoinDao.mediaAssetsForGallery(galleryId)
            .mapNotNull { mediaAssetRepository.getParametrizedAsset(it.id) }
            .ifEmpty { assets(galleryId) }

    /**
     * Join rows are built in memory first and then written in a single pass per DAO.
     */
    suspend fun insertOrUpdate(items: Array<out Gallery>) {
        val assetJoins = mutableListOf<GalleryWithAssetJoin>()
        val mediaAssetJoins = mutableListOf<GalleryWithMediaAssetJoin>()
        val marketingSegmentJoins = mutableListOf<GalleryWithMarketingSegmentJoin>()
        // List position becomes orderIndex, so a gallery g with assets [a, b] yields joins (g, a,
        // 0) and (g, b, 1); a null list adds no rows.
        items.forEach { gallery ->
            gallery.assets.orEmpty().forEachIndexed { index, asset ->
                assetJoins.add(
                    GalleryWithAssetJoin(
                        parentId = gallery.id,
                        childId = asset.id(),
                        orderIndex = index
                    )
                )
            }
            gallery.mediaAssets.orEmpty().forEachIndexed { index, asset ->
                mediaAssetJoins.add(
                    GalleryWithMediaAssetJoin(
                        parentId = gallery.id,
                        childId = asset.id(),
                        orderIndex = index
                    )
                )
            }
            gallery.cSegments.orEmpty().forEachIndexed { index, segment ->
                marketingSegmentJoins.add(
                    GalleryWithMarketingSegmentJoin(
                        parentId = gallery.id,
                        childId = segment.id(),
                        orderIndex = index
                    )
                )
            }
        }
        // The ids of every item are passed, including galleries whose lists are null or empty, so
        // each join DAO receives the full set of written galleries.
        val galleryIds = items.map { it.id }
        // Galleries are written before the join rows that refer to them.
        dao.insertOrUpdate(*items)
        assetJoinDao.insertOrUpdateOrDelete(galleryIds, *assetJoins.toTypedArray())
        mediaAssetJoinDao.insertOrUpdateOrDelete(galleryIds, *mediaAssetJoins.toTypedArray())
        galleryWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            galleryIds,
            *marketingSegmentJoins.toTypedArray()
        )
    }

    /**
     * Unlike the other methods, this is not suspending, so it runs on the caller's thread. It
     * removes the galleries and then their rows in each of the three join tables.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        assetJoinDao.deleteByGalleries(deletedSet)
        mediaAssetJoinDao.deleteByGalleries(deletedSet)
        galleryWithMarketingSegmentJoinDao.deleteByGalleries(deletedSet)
    }

    /**
     * Despite the DAO method's name, the result is MarketingSegment objects, which single filters
     * by brazeSegmentId.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> =
        galleryWithMarketingSegmentJoinDao.marketingSegmentIdsByGalleryId(id)

}
