/*
 * Reads one ProductContingent from ProductContingentDbModel by id, and deletes contingents by a
 * set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent

@Dao
abstract class ProductContingentDao : BaseDao<ProductContingent> {

    /**
     * Null when no contingent has this id.
     */
    @Query("SELECT * FROM ProductContingentDbModel WHERE id = (:id)")
    abstract suspend fun singleProductContingent(id: String): ProductContingent?

    @Query("DELETE FROM ProductContingentDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
