/*
 * Reads and deletes ProductCategory rows in ProductCategoryDbModel by id, either one at a time or
 * as a set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory

@Dao
abstract class ProductCategoryDao : BaseDao<ProductCategory> {

    @Query("SELECT * FROM ProductCategoryDbModel")
    abstract suspend fun all(): List<ProductCategory>

    /**
     * Yields null when no row has this id.
     */
    @Query("SELECT * FROM ProductCategoryDbModel WHERE id = (:id)")
    abstract suspend fun single(id: String): ProductCategory?

    @Query("DELETE FROM ProductCategoryDbModel WHERE id = (:id)")
    abstract fun delete(id: String)

    /**
     * Rows whose id is not in the set are left alone, and an empty set removes nothing.
     */
    @Query("DELETE FROM ProductCategoryDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
