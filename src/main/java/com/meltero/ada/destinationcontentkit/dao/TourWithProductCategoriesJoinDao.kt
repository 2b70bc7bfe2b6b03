/*
 * Links Tour ids to ProductCategory rows. It clears links for a batch of tours and reads one
 * tour's categories through an inner join on productCategoryId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithProductCategoriesJoin

@Dao
abstract class TourWithProductCategoriesJoinDao : JoinBaseDao<TourWithProductCategoriesJoin> {
    @Transaction
    @Query(
        "DELETE FROM TourWithProductCategoriesJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * Removes link rows only, matched on tourId. An empty set matches nothing.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM ProductCategory INNER JOIN TourWithProductCategoriesJoin ON ProductCategory.id = TourWithProductCategoriesJoin.productCategoryId WHERE TourWithProductCategoriesJoin.tourId = :tourId"
    )
    /**
     * Returns full ProductCategory rows in no fixed order. A link to a missing category is dropped
     * by the join.
     */
    abstract suspend fun productCategoriesForTour(
        tourId: String,
    ): List<ProductCategory>
}
