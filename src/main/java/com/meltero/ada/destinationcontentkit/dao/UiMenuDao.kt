/*
 * Reads one ui_menu row by id and bulk-deletes ui_menu rows whose id is in a given set. An empty
 * set deletes nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenu

@Dao
abstract class UiMenuDao : BaseDao<UiMenu> {

    @Query("SELECT * FROM ui_menu where id = :id")
    abstract suspend fun singleUiMenu(id: String): UiMenu

    @Query("DELETE FROM ui_menu Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
