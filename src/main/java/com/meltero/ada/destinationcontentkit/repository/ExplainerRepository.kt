/*
 * Stores explainers with ordered join rows to their marketing segments, and returns an explainer
 * only when the current user is in one of its segments. It also resolves an explainer's hero asset
 * and animation by id. insertOrUpdate calls updateIds on each explainer, writes the rows, then
 * rebuilds the join rows. delete removes the explainer rows and their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ExplainerDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Explainer
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class ExplainerRepository(
    private val dao: ExplainerDao,
    private val assetRepository: AssetRepository,
    private val mediaAssetRepository: MediaAssetRepository,
    private val explainerWithMarketingSegmentJoinDao: ExplainerWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
) {
    // The explainer is only returned when the user is in one of its marketing segments
    suspend fun singleExplainer(id: String): Explainer? {
        // The segment ids are the brazeSegmentId values of the segments joined to this explainer,
        // with null values dropped.
        return dao.singleExplainer(id)?.takeIf {
            userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId })
        }
    }

    suspend fun heroAsset(heroAssetId: String?): ParametrizedAsset? {
        // A null id returns null without calling the media repository.
        return heroAssetId?.let {
            mediaAssetRepository.getParametrizedAsset(it)
        }
    }

    suspend fun animation(animationId: String?): Asset? {
        // Uses the same null check as heroAsset, but resolves through assetRepository to a plain
        // Asset.
        return animationId?.let {
            assetRepository.singleAsset(it)
        }
    }

    suspend fun insertOrUpdate(items: Array<Explainer>) {
        // updateIds runs before the DAO write and before the ids are collected, so both use the
        // explainers as updateIds leaves them.
        items.forEach { explainer -> explainer.updateIds() }
        dao.insertOrUpdate(*items)
        // Includes explainers with null cSegments, which add no join rows. Each join row's index
        // is the segment's position in cSegments.
        val validIds = items.map(Explainer::id)
        val explainerWithMarketingSegmentJoins = mutableListOf<ExplainerWithMarketingSegmentJoin>()
        items.forEach { explainer ->
            explainer.cSegments?.forEachIndexed { index, segment ->
                explainerWithMarketingSegmentJoins += ExplainerWithMarketingSegmentJoin(explainer.id, segment.id(), index)
            }
        }
        explainerWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(validIds, *explainerWithMarketingSegmentJoins.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        explainerWithMarketingSegmentJoinDao.deleteByExplainers(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> = explainerWithMarketingSegmentJoinDao.marketingSegmentsByExplainerId(id)
}
