/*
 * Links Tour ids to PopularRoute rows. It deletes links for a batch of tours and reads one tour's
 * routes through an inner join on popularRouteId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithPopularRoutesJoin

@Dao
abstract class TourWithPopularRoutesJoinDao : JoinBaseDao<TourWithPopularRoutesJoin> {

    @Transaction
    @Query(
        "DELETE FROM TourWithPopularRoutesJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Only link rows are removed, so PopularRoute rows stay. An empty set deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM PopularRoute INNER JOIN TourWithPopularRoutesJoin ON PopularRoute.id = TourWithPopularRoutesJoin.popularRouteId WHERE TourWithPopularRoutesJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order. A link whose route row is missing is dropped.
     */
    abstract suspend fun popularRoutesForTour(
        tourId: String,
    ): List<PopularRoute>
}
