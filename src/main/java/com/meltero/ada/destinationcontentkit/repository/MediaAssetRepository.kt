/*
 * Serves media assets only to users in the asset's marketing segments, and stores assets together
 * with their segment links. On reads, singleMediaAsset loads the row and checks the user against
 * the brazeSegmentId values of the linked segments. getParametrizedAsset builds on that check,
 * then pairs the underlying image asset with the media asset's focus area. On writes, assets are
 * stored first and their segment joins second. The join DAO receives the written asset ids along
 * with the joins.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MediaAssetDao
import com.meltero.ada.destinationcontentkit.dao.MediaAssetWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAssetWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class MediaAssetRepository(
    private val dao: MediaAssetDao,
    private val mediaAssetWithMarketingSegmentJoinDao: MediaAssetWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
    private val assetRepository: AssetRepository
) {

    /**
     * Returns null when any link is missing: no id, a hidden or absent media asset, no mediaId, no
     * asset, or an asset that is not an image.
     */
    suspend fun getParametrizedAsset(mediaAssetId: String?): ParametrizedAsset? {
        val mediaAssetId = mediaAssetId ?: return null
        val mediaAsset = singleMediaAsset(mediaAssetId) ?: return null
        val assetId = mediaAsset.mediaId ?: return null
        val asset = assetRepository.singleAsset(assetId)

        if (asset == null || !asset.isImage) {
            return null
        }

        return ParametrizedAsset(asset, mediaAsset.imageFocusArea)
    }

    suspend fun singleMediaAsset(id: String): MediaAsset? {
        val mediaAsset = dao.singleMediaAsset(id) ?: return null
        // The asset is only visible to users belonging to its marketing segments
        return if (userSegments.isUserInSegments(marketingSegments(mediaAsset.id).mapNotNull { it.brazeSegmentId })) {
            mediaAsset
        } else {
            null
        }
    }
    
    fun insertOrUpdate(vararg mediaAsset: MediaAsset) {
        // updateIds is called on every asset before any id is read for the joins or the DAO calls.
        mediaAsset.forEach { it.updateIds() }

        val joins = mediaAsset.flatMap {
            // The index is the segment's position in cSegments, so segments [a, b] give joins with
            // index 0 and 1. An asset with null cSegments adds no joins.
            it.cSegments?.mapIndexed { index, segment ->
                MediaAssetWithMarketingSegmentJoin(it.id, segment.id(), index)
            } ?: emptyList()
        }.toTypedArray()

        dao.insertOrUpdate(*mediaAsset)
        // Every written asset id is passed, including assets that produced no joins.
        mediaAssetWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            mediaAsset.map { it.id },
            *joins
        )
    }

    /**
     * Assets and their segment joins are removed by the same id set.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        mediaAssetWithMarketingSegmentJoinDao.deleteByMediaAsset(deletedSet)
    }

    suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return mediaAssetWithMarketingSegmentJoinDao.marketingSegmentIdsByMediaAssetId(id)
    }
}
