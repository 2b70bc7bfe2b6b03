/*
 * Stores and looks up badges through their DAO, and resolves a badge's achieved or unachieved
 * image id into an asset through the media asset repository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MyMomentsBadgeDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge

class MyMomentsBadgeRepository internal constructor(
    private val myMomentsBadgeDao: MyMomentsBadgeDao,
    private val mediaAssetRepository: MediaAssetRepository
) {

    suspend fun single(id: String): MyMomentsBadge =
        myMomentsBadgeDao.single(id)

    /**
     * Each badge gets updateIds called before the whole batch is written in one DAO call.
     */
    suspend fun insertOrUpdate(badges: Array<MyMomentsBadge>) {
        badges.forEach { it.updateIds() }
        myMomentsBadgeDao.insertOrUpdate(*badges)
    }

    suspend fun delete(deletedSet: Set<String>) {
        myMomentsBadgeDao.delete(deletedSet)
    }

    /**
     * A null image id gives null with no media lookup; unAchievedAsset does the same for the
     * unachieved image.
     */
    suspend fun achievedAsset(award: MyMomentsBadge): ParametrizedAsset? {
        return award.achievedImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }

    suspend fun unAchievedAsset(award: MyMomentsBadge): ParametrizedAsset? {
        return award.unachievedImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }
}
