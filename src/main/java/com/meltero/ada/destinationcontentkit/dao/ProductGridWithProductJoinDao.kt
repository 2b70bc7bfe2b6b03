/*
 * Reads a product grid's products by joining ProductDbModel with ProductGridWithProductJoin,
 * either as LiveData or once, and deletes the grid's links.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductsJoin

@Dao
abstract class ProductGridWithProductJoinDao : JoinBaseDao<ProductGridWithProductsJoin> {

    /**
     * Unlike the IN-subquery lookups elsewhere, this join yields one product per link row, so a
     * pair stored twice returns the product twice; Room re-emits the LiveData when either table
     * changes.
     */
    @Query("SELECT * FROM ProductDbModel join ProductGridWithProductJoin where ProductGridWithProductJoin.productGridId = :productGridId AND ProductDbModel.id = ProductGridWithProductJoin.productId")
    abstract fun productsForProductGridLive(productGridId: String): LiveData<List<Product>>

    @Query("SELECT * FROM ProductDbModel join ProductGridWithProductJoin where ProductGridWithProductJoin.productGridId = :productGridId AND ProductDbModel.id = ProductGridWithProductJoin.productId")
    abstract suspend fun productsForProductGrid(productGridId: String): List<Product>

    @Query("DELETE FROM ProductGridWithProductJoin WHERE productGridId IN(:deletedSet)")
    abstract fun deleteByProductGrids(deletedSet: Set<String>)

}
