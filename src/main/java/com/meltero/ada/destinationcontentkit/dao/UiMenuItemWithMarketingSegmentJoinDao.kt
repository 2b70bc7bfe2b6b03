/*
 * Reads a UI menu item's marketing segments through ui_menu_item_marketing_segment_join, and
 * clears that link table for a set of items.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItemWithMarketingSegmentJoin

/**
 * The read matches childId against marketing_segment.id and filters on parentId, sorting ascending
 * by orderIndex: indexes 3→A and 1→B give B, then A. The delete touches only link rows, so segment
 * rows remain, and an empty set removes nothing.
 */
@Dao
abstract class UiMenuItemWithMarketingSegmentJoinDao :
    JoinBaseDao<UiMenuItemWithMarketingSegmentJoin> {
    /**
     * The item's marketing segments that have a row, in the link table's order.
     */
    @Query("SELECT * From marketing_segment INNER JOIN ui_menu_item_marketing_segment_join ON marketing_segment.id = ui_menu_item_marketing_segment_join.childId Where ui_menu_item_marketing_segment_join.parentId = :uiMenuItemId ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentIdsByUiMenuItemId(uiMenuItemId: String): List<MarketingSegment>

    @Query(value = "Delete From ui_menu_item_marketing_segment_join Where parentId in(:deletedSet)")
    abstract fun deleteByUiMenuItems(deletedSet: Set<String>)
}
