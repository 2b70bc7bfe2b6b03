/*
 * Links Tour ids to AccessibilityInformation rows as start locations. It clears all links for a
 * batch of tours and resolves one tour through an inner join on accessibilityInformationId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithAccessibilityStartLocationJoin

@Dao
abstract class TourWithAccessibilityStartLocationJoinDao : JoinBaseDao<TourWithAccessibilityStartLocationJoin> {
    @Transaction
    @Query(
        "DELETE FROM TourWithAccessibilityStartLocationJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Only link rows are removed, so the AccessibilityInformation rows remain. An empty set
     * deletes nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM AccessibilityInformation INNER JOIN TourWithAccessibilityStartLocationJoin ON AccessibilityInformation.id = TourWithAccessibilityStartLocationJoin.accessibilityInformationId WHERE TourWithAccessibilityStartLocationJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order. Links whose accessibilityInformationId has no matching row are
     * dropped, so a tour without links gets an empty list.
     */
    abstract suspend fun accessibilityInformationForTour(
        tourId: String,
    ): List<AccessibilityInformation>
}
