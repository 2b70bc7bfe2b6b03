/*
 * Links Tour ids to TourDetail rows. It clears links for a batch of tours and resolves one tour to
 * its details through an inner join on tourDetailId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithTourDetailsJoin

@Dao
abstract class TourWithTourDetailsJoinDao : JoinBaseDao<TourWithTourDetailsJoin> {

    @Transaction
    @Query(
        "DELETE FROM TourWithTourDetailsJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * TourDetail rows stay, so they can be deleted separately through their own DAO. An empty set
     * deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM TourDetail INNER JOIN TourWithTourDetailsJoin ON TourDetail.id = TourWithTourDetailsJoin.tourDetailId WHERE TourWithTourDetailsJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order. A link whose TourDetail row is missing is dropped.
     */
    abstract suspend fun tourDetailsForTour(
        tourId: String,
    ): List<TourDetail>
}
