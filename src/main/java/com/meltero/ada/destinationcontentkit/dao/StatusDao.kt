/*
 * Deletes status rows by a set of ids; all other writes come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status

@Dao
abstract class StatusDao : BaseDao<Status> {
    @Query("DELETE FROM STATUS WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
