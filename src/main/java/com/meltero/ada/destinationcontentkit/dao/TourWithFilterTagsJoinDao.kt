/*
 * Links Tour ids to FilterTag rows. It deletes links for a batch of tours and reads one tour's
 * tags through an inner join on filterTagId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithFilterTagsJoin

@Dao
abstract class TourWithFilterTagsJoinDao : JoinBaseDao<TourWithFilterTagsJoin> {

    @Transaction
    @Query(
        "DELETE FROM TourWithFilterTagsJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * FilterTag rows are kept. An empty set deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM FilterTag INNER JOIN TourWithFilterTagsJoin ON FilterTag.id = TourWithFilterTagsJoin.filterTagId WHERE TourWithFilterTagsJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order. A link to a missing FilterTag is dropped by the join.
     */
    abstract suspend fun filterTagsForTour(
        tourId: String,
    ): List<FilterTag>
}
