/*
 * Gives access to stored gamification awards through a DAO and turns an award's image ids into
 * parametrized assets through the media asset repository. Reads and deletes go straight to the
 * DAO. Writes call updateIds on each award before the whole array goes to the DAO in one call. The
 * three asset lookups return null for a null image id without asking the media repository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationAwardDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward

class GamificationAwardRepository(
        private val gamificationAwardDao: GamificationAwardDao,
        private val mediaAssetRepository: MediaAssetRepository
) {
    suspend fun single(id: String): GamificationAward? {
        return gamificationAwardDao.single(id)
    }

    suspend fun all(): List<GamificationAward> {
        return gamificationAwardDao.all()
    }

    /**
     * updateIds changes each award in place before the same array is spread into the DAO, so
     * whatever it sets is what gets stored; an empty array still reaches the DAO with no
     * arguments.
     */
    suspend fun insertOrUpdate(awards: Array<GamificationAward>) {
        for (award in awards) {
            award.updateIds()
        }
        gamificationAwardDao.insertOrUpdate(*awards)
    }

    suspend fun delete(deletedSet: Set<String>) {
        gamificationAwardDao.delete(deletedSet)
    }

    /**
     * reachedAsset, unreachedAsset and redeemedAsset each resolve a different image id field of
     * the award through the same media lookup.
     */
    suspend fun reachedAsset(award: GamificationAward): ParametrizedAsset? {
        val reachedImageId = award.reachedImageId ?: return null
        return mediaAssetRepository.getParametrizedAsset(reachedImageId)
    }

    suspend fun unreachedAsset(award: GamificationAward): ParametrizedAsset? {
        val unreachedImageId = award.unreachedImageId ?: return null
        return mediaAssetRepository.getParametrizedAsset(unreachedImageId)
    }

    suspend fun redeemedAsset(award: GamificationAward): ParametrizedAsset? {
        val redeemedImageId = award.redeemedImageId ?: return null
        return mediaAssetRepository.getParametrizedAsset(redeemedImageId)
    }
}
