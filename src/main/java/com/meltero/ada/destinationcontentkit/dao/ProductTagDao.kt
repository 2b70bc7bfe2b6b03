/*
 * Reads one ProductTag from ProductTagDbModel by id, and deletes tags by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag

@Dao
abstract class ProductTagDao : BaseDao<ProductTag> {

    @Query("SELECT * FROM ProductTagDbModel WHERE id = (:id)")
    abstract suspend fun singleProductTag(id: String): ProductTag

    /**
     * An empty set removes nothing.
     */
    @Query("DELETE FROM ProductTagDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
