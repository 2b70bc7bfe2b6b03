/*
 * Maintains the ui_menu_customer_segment_tag link table between UI menus and customer segment
 * tags. One read resolves a menu's tags, and four deletes clear links from either side, by a
 * single id or by a set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndCustomerSegmentTagJoin

@Dao
abstract class UiMenuAndCustomerSegmentTagJoinDao :
    JoinBaseDao<UiMenuAndCustomerSegmentTagJoin> {
    /**
     * The inner join drops links whose tag id has no customer_segment_tags row. There is no ORDER
     * BY, so the result order is whatever SQLite produces.
     */
    @Query("SELECT * From customer_segment_tags INNER JOIN ui_menu_customer_segment_tag on customer_segment_tags.id = ui_menu_customer_segment_tag.customerSegmentTagId where uiMenuId = :uiMenuId")
    abstract suspend fun customerSegmentTagsForUiMenuItem(uiMenuId: String): List<CustomerSegmentTag>

    /**
     * The set-based deletes expand each id into a bind argument, and an empty set deletes nothing.
     * Only link rows are removed; the tags and menus stay.
     */
    @Query(value = "Delete From ui_menu_customer_segment_tag WHERE customerSegmentTagId in(:deletedSet)")
    abstract fun deleteByCustomerSegmentTags(deletedSet: Set<String>)

    @Query(value = "Delete From ui_menu_customer_segment_tag Where uiMenuId in(:deletedSet)")
    abstract fun deleteByUiMenuItems(deletedSet: Set<String>)

    /**
     * The single-id variants delete every link row for that one id, or nothing when none match.
     */
    @Query(value = "Delete From ui_menu_customer_segment_tag WHERE customerSegmentTagId = :customerSegmentTagId")
    abstract fun deleteByCustomerSegmentTag(customerSegmentTagId: String)

    @Query(value = "Delete From ui_menu_customer_segment_tag Where uiMenuId = :uiMenuId")
    abstract fun deleteByUiMenuItem(uiMenuId: String)
}
