/*
 * Fetches one ProductAvailability by id through a suspending query and deletes records in bulk by
 * id set; the delete blocks and must run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability

@Dao
abstract class ProductAvailabilityDao: BaseDao<ProductAvailability> {
    @Query("select * from ProductAvailability where id = :id")
    abstract suspend fun singleProductAvailability(id: String): ProductAvailability

    @Query("delete from ProductAvailability where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
