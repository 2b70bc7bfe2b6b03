/*
 * Reads one ProductGrid by id from ProductGridDbModel, giving null when it is absent, and deletes
 * grids by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid

@Dao
abstract class ProductGridDao : BaseDao<ProductGrid> {

    @Query("SELECT * FROM ProductGridDbModel WHERE id = (:id)")
    abstract suspend fun singleProductGrid(id: String): ProductGrid?

    @Query("DELETE FROM ProductGridDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

}
