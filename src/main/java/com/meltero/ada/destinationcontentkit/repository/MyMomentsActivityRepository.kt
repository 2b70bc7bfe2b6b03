/*
 * Reads, writes and deletes MyMoments activities through their DAO. An activity's main image is
 * resolved through MediaAssetRepository, so the image follows the same segment-visibility and
 * image-only rules as any other media asset.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MyMomentsActivityDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity

class MyMomentsActivityRepository(
    private val myMomentsActivityDao: MyMomentsActivityDao,
    private val mediaAssetRepository: MediaAssetRepository
) {
    suspend fun single(id: String): MyMomentsActivity = myMomentsActivityDao.single(id)
    suspend fun singleByQrCode(qrCode: String): MyMomentsActivity = myMomentsActivityDao.singleByQrCode(qrCode)
    /**
     * updateIds runs on every activity before the bulk write.
     */
    suspend fun insertOrUpdate(activities: Array<MyMomentsActivity>) {
        activities.forEach { it.updateIds() }
        myMomentsActivityDao.insertOrUpdate(*activities)
    }
    suspend fun delete(deletedSet: Set<String>) {
        myMomentsActivityDao.delete(deletedSet)
    }

    suspend fun mainImageAsset(activity: MyMomentsActivity): ParametrizedAsset? {
        // A null mainImageId returns null without any lookup.
        return activity.mainImageId?.let { mediaAssetRepository.getParametrizedAsset(it) }
    }
}
