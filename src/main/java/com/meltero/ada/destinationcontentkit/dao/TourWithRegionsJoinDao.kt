/*
 * Links Tour ids to Region rows. It deletes links for a batch of tours and reads one tour's
 * regions through an inner join on regionId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithRegionsJoin

@Dao
abstract class TourWithRegionsJoinDao : JoinBaseDao<TourWithRegionsJoin> {

    @Transaction
    @Query(
        "DELETE FROM TourWithRegionsJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Region rows are kept. An empty set deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM Region INNER JOIN TourWithRegionsJoin ON Region.id = TourWithRegionsJoin.regionId WHERE TourWithRegionsJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order, and links to a missing Region are dropped.
     */
    abstract suspend fun regionsForTour(
        tourId: String,
    ): List<Region>
}
