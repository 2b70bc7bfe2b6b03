/*
 * Room DAO for Link rows, giving a one-row lookup by id and deletion of a set of ids in one
 * statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Link

@Dao
abstract class LinkDao : BaseDao<Link> {
    @Transaction
    @Query("SELECT * FROM Link WHERE id = :id")
    abstract suspend fun singleLink(id: String): Link

    @Query("DELETE FROM Link WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
