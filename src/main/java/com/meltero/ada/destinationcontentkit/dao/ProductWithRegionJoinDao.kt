/*
 * Looks up and clears the link rows between products and regions through Room. It returns region
 * ids rather than full rows and deletes links in bulk by product id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithRegionJoin

@Dao
abstract class ProductWithRegionJoinDao : JoinBaseDao<ProductWithRegionJoin> {

    /**
     * Ids of the product's regions that have a region row, in the join's order.
     */
    @Query(
        "SELECT id FROM region INNER JOIN ${ProductWithRegionJoin.TABLE_NAME} " +
            "ON region.id = ${ProductWithRegionJoin.TABLE_NAME}.${ProductWithRegionJoin.REGION_ID} " +
            "WHERE ${ProductWithRegionJoin.TABLE_NAME}.${ProductWithRegionJoin.PRODUCT_ID} = :productId ORDER BY orderIndex ASC"
    )
    /**
     * A product with no links yields an empty list, and a region linked twice appears twice.
     */
    abstract suspend fun regionIdsForProduct(productId: String): List<String>

    @Query(
        "DELETE FROM ${ProductWithRegionJoin.TABLE_NAME} WHERE " +
            "${ProductWithRegionJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)
}
