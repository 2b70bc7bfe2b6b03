/*
 * Nullable single-row lookup and suspending bulk delete by id for AdventureTag rows, plus
 * BaseDao's writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag

@Dao
abstract class AdventureTagDao : BaseDao<AdventureTag> {
    /**
     * Returns null when no row has this id.
     */
    @Transaction @Query("SELECT * FROM AdventureTag WHERE id IS (:id)")
    abstract suspend fun single(id: String): AdventureTag?

    @Transaction @Query("DELETE FROM AdventureTag WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
