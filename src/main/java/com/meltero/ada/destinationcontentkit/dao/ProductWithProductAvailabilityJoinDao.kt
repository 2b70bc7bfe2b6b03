/*
 * Maintains ProductWithProductAvailabilityJoin between products and availabilities: it resolves a
 * product's availabilities and deletes links by either side, singly or by set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductAvailabilityJoin

@Dao
abstract class ProductWithProductAvailabilityJoinDao : JoinBaseDao<ProductWithProductAvailabilityJoin> {

    /**
     * Each ProductAvailabilityDbModel row linked to the product appears once, and a product with
     * no links gives an empty list.
     */
    @Query("SELECT * from ProductAvailabilityDbModel WHERE id in (SELECT productAvailabilityId FROM ProductWithProductAvailabilityJoin WHERE productId = :productId)")
    abstract suspend fun productAvailabilitiesForProduct(productId: String): List<ProductAvailability>

    @Query("DELETE FROM ProductWithProductAvailabilityJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    @Query("DELETE FROM ProductWithProductAvailabilityJoin WHERE productId = :productId")
    abstract fun deleteByProduct(productId: String)

    @Query("DELETE FROM ProductWithProductAvailabilityJoin WHERE productAvailabilityId IN(:deletedSet)")
    abstract fun deleteByProductAvailabilities(deletedSet: Set<String>)

    /**
     * The parameter named assetId is bound as a productAvailabilityId, so only the link rows for
     * that one availability are removed.
     */
    @Query("DELETE FROM ProductWithProductAvailabilityJoin WHERE productAvailabilityId = :assetId")
    abstract fun deleteByProductAvailability(assetId: String)

}
