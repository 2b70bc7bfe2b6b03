package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItemWithMarketingSegmentJoin

/**
 * Room DAO for the link rows between UI menu items and marketing segments. Insert and update come
 * from JoinBaseDao.
 */
@Dao
abstract class UiMenuItemWithMarketingSegmentJoinDao :
    JoinBaseDao<UiMenuItemWithMarketingSegmentJoin> {
    /**
     * Reads the link table only, filtered by uiMenuItemId.
     */
    @Query("SELECT marketingSegmentId From ui_menu_item_marketing_segment Where uiMenuItemId = :uiMenuItemId")
    abstract suspend fun marketingSegmentIdsByUiMenuItemId(uiMenuItemId: String): List<MarketingSegment>

    @Query(value = "Delete From ui_menu_item_marketing_segment_join Where parentId in(:deletedSet)")
    abstract fun deleteByUiMenuItems(deletedSet: Set<String>)
}
