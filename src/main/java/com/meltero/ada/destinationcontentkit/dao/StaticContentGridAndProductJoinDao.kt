/*
 * Keeps the join table between static content grids and products. Links can be removed from either
 * side, one id at a time or by a set of ids. The read resolves a grid's links into full Product
 * rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndProductJoin

@Dao
abstract class StaticContentGridAndProductJoinDao :
    JoinBaseDao<StaticContentGridAndProductJoin> {
    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentGridAndProductJoin
    ) {
        super.insertOrUpdateOrDelete(array, *items)
    }

    /**
     * Removes every link whose grid id is in the set; the product rows remain.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_PRODUCT_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID IN (:deletedSet)")
    abstract fun deleteByStaticContentGrids(deletedSet: Set<String>)

    /**
     * Removes links from the product side, so those products disappear from every grid that listed
     * them.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_PRODUCT_JOIN WHERE LOCAL_PRODUCT_ID IN (:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * Single-id form of the grid-side delete.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_PRODUCT_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID = :staticContentGridId")
    abstract fun deleteByStaticContentGrid(staticContentGridId: String)

    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_PRODUCT_JOIN WHERE LOCAL_PRODUCT_ID = :productId")
    abstract fun deleteByProduct(productId: String)

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT PRODUCT.* from PRODUCT " +
                "INNER JOIN STATIC_CONTENT_GRID_AND_PRODUCT_JOIN ON STATIC_CONTENT_GRID_AND_PRODUCT_JOIN.LOCAL_PRODUCT_ID = PRODUCT.ID " +
                "WHERE STATIC_CONTENT_GRID_AND_PRODUCT_JOIN.LOCAL_STATIC_CONTENT_GRID_ID = :staticContentGridId"
    )
    /**
     * The id may be null, but null binds as SQL NULL, and LOCAL_STATIC_CONTENT_GRID_ID = NULL is
     * never true. A null id therefore returns an empty list rather than unlinked products.
     */
    abstract suspend fun productsForStaticContentGrid(staticContentGridId: String?): List<Product>
}
