package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuWithMarketingSegmentJoin

/**
 * Room DAO for the link rows between UI menus and marketing segments. Insert and update come from
 * JoinBaseDao.
 */
@Dao
abstract class UIMenuWithMarketingSegmentJoinDao :
    JoinBaseDao<UiMenuWithMarketingSegmentJoin> {
    /**
     * Reads the link table only, filtered by uiMenuId. No join to a segment table is made.
     */
    @Query("SELECT marketingSegmentId From ui_menu_marketing_segment Where uiMenuId = :uiMenuId")
    abstract suspend fun marketingSegmentIdsByUIMenuId(uiMenuId: String): List<MarketingSegment>

    //delete
    @Query(value = "Delete From ui_menu_marketing_segment Where uiMenuId in(:deletedSet)")
    abstract fun deleteByUIMenus(deletedSet: Set<String>)
}
