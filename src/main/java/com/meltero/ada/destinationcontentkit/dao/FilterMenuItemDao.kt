/*
 * Fetches one filter menu item by id and deletes items by id set, mirroring the filter menu DAO.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem

@Dao
abstract class FilterMenuItemDao : BaseDao<FilterMenuItem> {

    @Transaction
    @Query("SELECT * FROM filter_menu_item WHERE id = :id LIMIT 1")
    abstract suspend fun singleFilterMenuItem(id: String): FilterMenuItem

    /**
     * Blocking call; ids without a row are ignored.
     */
    @Query("DELETE FROM filter_menu_item WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
