/*
 * Reads every redirect and deletes redirects through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Redirect

@Dao
abstract class RedirectDao : BaseDao<Redirect> {

    @Query("SELECT * FROM ${Redirect.TABLE_NAME}")
    @Transaction
    abstract suspend fun all(): List<Redirect>

    /**
     * Rows are matched on the source column, so callers pass redirect sources here, not ids.
     */
    @Query("DELETE FROM ${Redirect.TABLE_NAME} WHERE ${Redirect.SOURCE} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
