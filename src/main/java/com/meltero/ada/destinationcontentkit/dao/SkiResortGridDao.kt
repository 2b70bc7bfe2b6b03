/*
 * Fetches one ski resort grid by id and trims SkiResortGridTable to the ids in a given set,
 * deleting all others; the rest comes from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid

@Dao
abstract class SkiResortGridDao : BaseDao<SkiResortGrid> {

    @Query("SELECT * FROM SkiResortGridTable WHERE id = :id")
    abstract suspend fun singleSkiResortGrid(id: String) : SkiResortGrid

    @Query("DELETE FROM SkiResortGridTable WHERE id NOT IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
