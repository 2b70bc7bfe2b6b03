/*
 * Single-row lookup and bulk delete by id for AdventureGrid rows, plus BaseDao's generic writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid

@Dao
abstract class AdventureGridDao : BaseDao<AdventureGrid> {
    /**
     * Suspends on Room's executor, so it may be called from a main-thread coroutine.
     */
    @Transaction @Query(value = "SELECT * FROM AdventureGrid WHERE id IS (:id)")
    abstract suspend fun singleAdventureGrid(id: String): AdventureGrid

    @Transaction @Query(value = "DELETE FROM AdventureGrid WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
