/*
 * Reads one ui_menu_items row by id and bulk-deletes item rows whose id is in the given set. Each
 * id is bound as its own argument.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem

@Dao
abstract class UiMenuItemDao : BaseDao<UiMenuItem> {

    @Query("SELECT * FROM ui_menu_items where id = :id")
    abstract suspend fun singleUiMenuItem(id: String): UiMenuItem

    @Query("DELETE FROM ui_menu_items Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
