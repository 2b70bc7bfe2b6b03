/*
 * Gives access to stored gamification badges through a DAO and resolves badge image ids into
 * parametrized assets. It follows the award repository's pattern, with updateIds called on every
 * badge before the batch write, and has reached and unreached lookups only, each returning null
 * when its id is null.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationBadgeDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge

class GamificationBadgeRepository(
        private val dao: GamificationBadgeDao,
        private val mediaAssetRepository: MediaAssetRepository
) {
    suspend fun single(id: String): GamificationBadge? {
        return dao.single(id)
    }

    suspend fun all(): List<GamificationBadge> {
        return dao.all()
    }

    /**
     * Each badge is changed in place by updateIds before the DAO receives the array, so the stored
     * rows carry those changes.
     */
    suspend fun insertOrUpdate(badges: Array<GamificationBadge>) {
        for (badge in badges) {
            badge.updateIds()
        }
        dao.insertOrUpdate(*badges)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }

    suspend fun reachedAsset(badge: GamificationBadge): ParametrizedAsset? {
        val reachedImageId = badge.reachedImageId ?: return null
        return mediaAssetRepository.getParametrizedAsset(reachedImageId)
    }

    suspend fun unreachedAsset(badge: GamificationBadge): ParametrizedAsset? {
        val unreachedImageId = badge.unreachedImageId ?: return null
        return mediaAssetRepository.getParametrizedAsset(unreachedImageId)
    }
}
