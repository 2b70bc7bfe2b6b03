/*
 * Lists the region ids linked to a product grid in product_grid_region_join, and deletes those
 * links by grid id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithRegionsJoin

@Dao
abstract class ProductGridWithRegionJoinDao : JoinBaseDao<ProductGridWithRegionsJoin> {

    /**
     * childId values come back as stored, in no set order.
     */
    @Query("SELECT childId FROM product_grid_region_join WHERE parentId = :productGridId")
    abstract suspend fun regionsForProductGrid(productGridId: String): List<String>

    @Query("DELETE FROM product_grid_region_join WHERE parentId IN(:deletedSet)")
    abstract fun deleteByProductGrids(deletedSet: Set<String>)
}
