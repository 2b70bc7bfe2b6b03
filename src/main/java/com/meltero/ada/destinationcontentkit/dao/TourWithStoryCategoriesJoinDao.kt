/*
 * Links Tour ids to StoryCategory rows. It clears links for a batch of tours and resolves one tour
 * to its categories through an inner join on storyCategoryId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithStoryCategoriesJoin

@Dao
abstract class TourWithStoryCategoriesJoinDao : JoinBaseDao<TourWithStoryCategoriesJoin> {
    @Transaction
    @Query(
        "DELETE FROM TourWithStoryCategoriesJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Only link rows are removed. An empty set matches nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM StoryCategory INNER JOIN TourWithStoryCategoriesJoin ON StoryCategory.id = TourWithStoryCategoriesJoin.storyCategoryId WHERE TourWithStoryCategoriesJoin.tourId = :tourId"
    )
    /**
     * The list has no fixed order. A link whose StoryCategory row is missing is dropped.
     */
    abstract suspend fun storyCategoriesForTour(
        tourId: String,
    ): List<StoryCategory>
}
