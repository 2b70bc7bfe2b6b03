/*
 * Reads one ProductList from ProductListDbModel by id, and deletes product lists by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductList

@Dao
abstract class ProductListDao : BaseDao<ProductList> {

    @Query("SELECT * FROM ProductListDbModel WHERE id = (:id)")
    abstract suspend fun singleProductList(id: String): ProductList

    /**
     * Ids with no matching row are ignored.
     */
    @Query("DELETE FROM ProductListDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

}
