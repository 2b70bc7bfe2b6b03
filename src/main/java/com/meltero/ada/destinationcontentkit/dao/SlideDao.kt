/*
 * Reads one slide by id and deletes slides by a set of ids; inserts and updates come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide

@Dao
abstract class SlideDao : BaseDao<Slide> {
    /**
     * Yields null when no SLIDE row has this id.
     */
    @Transaction
    @Query("SELECT * FROM SLIDE WHERE ID = :id")
    abstract suspend fun singleSlide(id: String): Slide?

    @Query("DELETE FROM SLIDE WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
