/*
 * Stores banners together with their region, story category and marketing segment links, and reads
 * banners back filtered by the current user's segments. A write first saves the banner rows and
 * then hands each join DAO the written banner ids along with the new links. A delete removes the
 * banner rows and then each join table's rows for the same ids. Image lookup tries
 * MediaAssetRepository first and then falls back to AssetRepository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.BannerDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithStoryCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class BannerRepository(
    private val dao: BannerDao,
    private val assetRepository: AssetRepository,
    private val mediaAssetRepository: MediaAssetRepository,
    private val regionJoinDao: BannerWithRegionJoinDao,
    private val storyCategoryJoinDao: BannerWithStoryCategoryJoinDao,
    private val bannerWithMarketingSegmentJoinDao: BannerWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    /**
     * Returns null when no row exists and also when UserSegments rejects the banner's segment
     * list. Segments without a brazeSegmentId are dropped before the check.
     */
    suspend fun single(id: String): Banner? {
        val banner = dao.singleBanner(id) ?: return null
        val user = userSegments
        val segments = marketingSegments(banner.id).mapNotNull { it.brazeSegmentId }
        return if (user.isUserInSegments(segments)) banner else null
    }

    /**
     * The plain asset is used only if the media lookup yields null and the banner has an imageId.
     * In that case it is wrapped with a null second argument.
     */
    suspend fun singleMediaAsset(banner: Banner): ParametrizedAsset? = mediaAssetRepository.getParametrizedAsset(banner.mediaAssetId)
    // fall back to loading the banner image from the asset table
        ?: banner.imageId?.let { assetRepository.singleAsset(it)?.let { asset ->  ParametrizedAsset(asset, null) }}

    suspend fun regionIds(bannerId: String): List<String> = regionJoinDao.regionIdsForBanner(bannerId)
    suspend fun storyCategoryIds(bannerId: String): List<String> = storyCategoryJoinDao.storyCategoryIdsForBanner(bannerId)

    suspend fun insertOrUpdate(vararg items: Banner) {
        val regionJoins = mutableListOf<BannerWithRegionJoin>()
        val storyCategoryJoins = mutableListOf<BannerWithStoryCategoryJoin>()
        val segmentJoins = mutableListOf<BannerWithMarketingSegmentJoin>()

        // Each join records its list position, so regions [a, b] yield (id, a, 0) and (id, b, 1).
        // A null list adds no joins for that banner.
        items.forEach { banner ->
            banner.regions?.let { list ->
                regionJoins.addAll(list.mapIndexed { i, region -> BannerWithRegionJoin(banner.id, region.id(), i) })
            }

            banner.storyCategories?.let { list ->
                storyCategoryJoins.addAll(list.mapIndexed { i, category -> BannerWithStoryCategoryJoin(banner.id, category.id(), i) })
            }

            banner.cSegments?.let { list ->
                segmentJoins.addAll(list.mapIndexed { i, segment -> BannerWithMarketingSegmentJoin(banner.id, segment.id(), i) })
            }
        }

        // Ids are captured before updateIds runs. Every join DAO receives all the written ids,
        // including those of banners that added no joins.
        val ids = items.map { it.id }
        items.forEach { it.updateIds() }

        dao.insertOrUpdate(*items)
        regionJoinDao.insertOrUpdateOrDelete(ids, *regionJoins.toTypedArray())
        storyCategoryJoinDao.insertOrUpdateOrDelete(ids, *storyCategoryJoins.toTypedArray())
        bannerWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *segmentJoins.toTypedArray())
    }

    /**
     * This function is not suspend, so these four DAO calls run on the caller's thread in the
     * order shown.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        regionJoinDao.deleteByBanners(deletedSet)
        storyCategoryJoinDao.deleteByBanners(deletedSet)
        bannerWithMarketingSegmentJoinDao.deleteByBanners(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> = bannerWithMarketingSegmentJoinDao.marketingSegmentIdsByBannerId(id)
}
