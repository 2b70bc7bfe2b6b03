/*
 * Stores and looks up awards through their DAO and finds the adventures that link an award via the
 * adventure-award join DAO. It also resolves an award's three image ids into assets through the
 * media asset repository. Writes call updateIds on each award before inserting.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsAwardJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAwardDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward

class MyMomentsAwardRepository internal constructor(
    private val myMomentsAwardDao: MyMomentsAwardDao,
    private val myMomentsAdventureWithMyMomentsAwardJoinDao: MyMomentsAdventureWithMyMomentsAwardJoinDao,
    private val mediaAssetRepository: MediaAssetRepository
) {

    suspend fun single(id: String): MyMomentsAward =
        myMomentsAwardDao.single(id)

    /**
     * updateIds runs on every award before the DAO write, and the array is spread into the DAO's
     * varargs.
     */
    suspend fun insertOrUpdate(myMomentsAwards: Array<MyMomentsAward>) {
        myMomentsAwards.forEach { it.updateIds() }
        myMomentsAwardDao.insertOrUpdate(*myMomentsAwards)
    }

    suspend fun delete(deletedSet: Set<String>) {
        myMomentsAwardDao.delete(deletedSet)
    }

    /**
     * A reverse lookup that returns the ids of adventures whose join rows point at this award.
     */
    suspend fun getAdventuresIds(awardId: String): List<String> =
        myMomentsAdventureWithMyMomentsAwardJoinDao.adventuresForAward(awardId)

    /**
     * Returns null without calling the media repository when the image id is null; the unachieved
     * and redeemed variants follow the same rule.
     */
    suspend fun achievedAsset(award: MyMomentsAward): ParametrizedAsset? {
        return award.achievedImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }

    suspend fun unachievedAsset(award: MyMomentsAward): ParametrizedAsset? {
        return award.unachievedImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }

    suspend fun redeemedAsset(award: MyMomentsAward): ParametrizedAsset? {
        return award.redeemedImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }
}
