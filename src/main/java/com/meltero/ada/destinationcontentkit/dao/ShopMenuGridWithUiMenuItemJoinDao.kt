/*
 * Resolves a shop menu grid to its UiMenuItem rows through ShopMenuGridWithUiMenuItemJoinTable and
 * prunes the links to a kept set of grids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithUiMenuItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem

@Dao
abstract class ShopMenuGridWithUiMenuItemJoinDao : JoinBaseDao<ShopMenuGridWithUiMenuItemJoin> {

    /**
     * Items come back unordered, and each at most once whatever the number of links.
     */
    @Query("SELECT * FROM UiMenuItemTable WHERE id IN (SELECT uiMenuItemId FROM ShopMenuGridWithUiMenuItemJoinTable WHERE shopMenuGridId = :shopMenuGridId)")
    abstract suspend fun uiMenuItemsByMenuGridId(shopMenuGridId: String): List<UiMenuItem>

    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ShopMenuGridWithUiMenuItemJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Links of grids absent from the set are deleted; an empty set deletes every link.
     */
    @Query("DELETE FROM ShopMenuGridWithUiMenuItemJoinTable WHERE shopMenuGridId NOT IN (:deletedSet)")
    abstract fun deleteByShopMenuGrids(deletedSet: Set<String>)
}
