package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithRegionJoin

@Dao
abstract class ProductWithRegionJoinDao : JoinBaseDao<ProductWithRegionJoin> {

    /**
     * Reads only the join table, so ids are returned even when no region row exists for them.
     */
    @Query(
        "SELECT ${ProductWithRegionJoin.REGION_ID} FROM ${ProductWithRegionJoin.TABLE_NAME} " +
            "WHERE ${ProductWithRegionJoin.PRODUCT_ID} = :productId"
    )
    abstract suspend fun regionIdsForProduct(productId: String): List<String>

    /**
     * Removes all region links of each listed product. An empty set deletes nothing.
     */
    @Query(
        "DELETE FROM ${ProductWithRegionJoin.TABLE_NAME} WHERE " +
            "${ProductWithRegionJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)
}
