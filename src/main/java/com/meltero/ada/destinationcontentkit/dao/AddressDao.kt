/*
 * Single-row lookup and bulk delete by id for Address rows, plus BaseDao's generic writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address

@Dao
abstract class AddressDao : BaseDao<Address> {
    @Transaction @Query(value = "SELECT * FROM Address WHERE id IS (:id)")
    abstract suspend fun singleAddress(id: String): Address

    /**
     * An empty set matches nothing; the call blocks its thread.
     */
    @Transaction @Query(value = "DELETE FROM Address WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
