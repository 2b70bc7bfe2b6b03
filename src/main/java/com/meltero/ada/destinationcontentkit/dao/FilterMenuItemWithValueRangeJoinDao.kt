/*
 * Manages filter_menu_item_value_range_join, which links filter menu items to value ranges. The
 * suspend read lists an item's ranges. The four blocking deletes drop links from the item side or
 * the range side, for one id or a set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange

@Dao
abstract class FilterMenuItemWithValueRangeJoinDao :
    JoinBaseDao<FilterMenuItemWithValueRangeJoin> {

    /**
     * Inner join: a link whose value_range row is gone yields nothing, duplicate links give
     * duplicate ranges, and order is unspecified.
     */
    @Transaction
    @Query("SELECT * FROM value_range JOIN filter_menu_item_value_range_join ON (value_range.id = filter_menu_item_value_range_join.value_range_id) WHERE filter_menu_item_value_range_join.filter_menu_item_id = :filterMenuItemsId")
    abstract suspend fun valueRangesByFilterMenuItem(filterMenuItemsId: String): List<ValueRange>

    @Query("DELETE FROM filter_menu_item_value_range_join WHERE filter_menu_item_id in (:deletedSet)")
    abstract fun deleteByFilterMenuItems(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_item_value_range_join WHERE filter_menu_item_id = :filterMenuItemsId")
    abstract fun deleteByFilterMenuItem(filterMenuItemsId: String)

    /**
     * Range-side delete, so no item keeps a link to the given ranges.
     */
    @Query("DELETE FROM filter_menu_item_value_range_join WHERE value_range_id in (:deletedSet)")
    abstract fun deleteByValueRanges(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_item_value_range_join WHERE value_range_id = :valueRangeId")
    abstract fun deleteByValueRange(valueRangeId: String)
}
