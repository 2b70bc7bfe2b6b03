/*
 * Reads a UI menu's marketing segments through the ui_menu_marketing_segment_join link table, and
 * removes the link rows of whole menus.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuWithMarketingSegmentJoin

/**
 * The read joins on childId and filters on parentId. For example, link rows 0→S2 and 1→S1 return
 * S2, then S1. deleteByUIMenus removes only link rows and leaves the marketing_segment rows in
 * place.
 */
@Dao
abstract class UIMenuWithMarketingSegmentJoinDao :
    JoinBaseDao<UiMenuWithMarketingSegmentJoin> {
    /**
     * The menu's marketing segments that have a row, in the join's order.
     */
    @Query("SELECT * FROM marketing_segment INNER JOIN ui_menu_marketing_segment_join ON marketing_segment.id = ui_menu_marketing_segment_join.childId WHERE ui_menu_marketing_segment_join.parentId = :uiMenuId ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentIdsByUIMenuId(uiMenuId: String): List<MarketingSegment>

    //delete
    @Query(value = "Delete From ui_menu_marketing_segment_join Where parentId in(:deletedSet)")
    abstract fun deleteByUIMenus(deletedSet: Set<String>)
}
