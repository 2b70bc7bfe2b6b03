/*
 * Links Tour ids to MediaAsset rows used as hero assets. It deletes links for a batch of tours and
 * reads one tour's assets through an inner join on mediaAssetId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithHeroAssetsJoin

@Dao
abstract class TourWithHeroAssetsJoinDao : JoinBaseDao<TourWithHeroAssetsJoin> {
    @Transaction
    @Query(
        "DELETE FROM TourWithHeroAssetsJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Only link rows are removed. An empty set deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM MediaAsset INNER JOIN TourWithHeroAssetsJoin ON MediaAsset.id = TourWithHeroAssetsJoin.mediaAssetId WHERE TourWithHeroAssetsJoin.tourId = :tourId"
    )
    /**
     * Returns no fixed order, and links to a missing MediaAsset row are dropped.
     */
    abstract suspend fun mediaAssetsForTour(
        tourId: String,
    ): List<MediaAsset>
}
