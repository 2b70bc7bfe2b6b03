/*
 * Manages filter_menu_item_filter_tag_join, the links between filter menu items and filter tags.
 * One suspend read returns the tags of an item. Four blocking deletes remove links by item or by
 * tag, each for a set or a single id. No method here deletes filter_tag or filter_menu_item rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithFilterTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag

@Dao
abstract class FilterMenuItemWithFilterTagJoinDao :
    JoinBaseDao<FilterMenuItemWithFilterTagJoin> {

    /**
     * Unordered, with one tag per link row.
     */
    @Transaction
    @Query("SELECT * FROM filter_tag JOIN filter_menu_item_filter_tag_join ON (filter_tag.id = filter_menu_item_filter_tag_join.filter_tag_id) WHERE filter_menu_item_filter_tag_join.filter_menu_item_id = :filterMenuItemsId")
    abstract suspend fun filterTagsByFilterMenuItem(filterMenuItemsId: String): List<FilterTag>

    /**
     * Clears all tag links of the given items.
     */
    @Query("DELETE FROM filter_menu_item_filter_tag_join WHERE filter_menu_item_id in (:deletedSet)")
    abstract fun deleteByFilterMenuItems(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_item_filter_tag_join WHERE filter_menu_item_id = :filterMenuItemsId")
    abstract fun deleteByFilterMenuItem(filterMenuItemsId: String)

    /**
     * Detaches the given tags from every item.
     */
    @Query("DELETE FROM filter_menu_item_filter_tag_join WHERE filter_tag_id in (:deletedSet)")
    abstract fun deleteByFilterTags(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_item_filter_tag_join WHERE filter_tag_id = :filterTagId")
    abstract fun deleteByFilterTag(filterTagId: String)
}
