/*
 * Links Tour ids to CustomerSegmentTag rows. It clears links for a batch of tours and reads one
 * tour's tags through an inner join on customerSegmentTagId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithCustomerSegmentsJoin

@Dao
abstract class TourWithCustomerSegmentsJoinDao : JoinBaseDao<TourWithCustomerSegmentsJoin> {
    @Transaction
    @Query(
        "DELETE FROM TourWithCustomerSegmentsJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Removes link rows by tourId only. The tags stay, and an empty set matches nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM CustomerSegmentTag INNER JOIN TourWithCustomerSegmentsJoin ON CustomerSegmentTag.id = TourWithCustomerSegmentsJoin.customerSegmentTagId WHERE TourWithCustomerSegmentsJoin.tourId = :tourId"
    )
    /**
     * Returns full tag rows in no fixed order. Links pointing at a missing tag are dropped.
     */
    abstract suspend fun customerSegmentTagsForTour(
        tourId: String,
    ): List<CustomerSegmentTag>
}
