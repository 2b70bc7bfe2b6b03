/*
 * Manages the many-to-many link table between sort menu items and sort parameters. Links can be
 * removed from either side, by one id or by a set of ids, and are written through the inherited
 * JoinBaseDao call. The read resolves one menu item's links into full SortParameter rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItemWithSortParameterJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter

@Dao
abstract class SortMenuItemWithSortParameterJoinDao : JoinBaseDao<SortMenuItemWithSortParameterJoin> {
    /**
     * Removes all links of the given menu items; the parameters stay, along with any links they
     * have to other items.
     */
    @Query("DELETE FROM SORT_MENU_ITEM_WITH_SORT_PARAMETER WHERE LOCAL_SORT_MENU_ITEM_ID IN (:deletedSet)")
    abstract fun deleteBySortMenuItems(deletedSet: Set<String>)

    /**
     * Clears links from the parameter side; the menu items that pointed at these parameters keep
     * their other links.
     */
    @Query("DELETE FROM SORT_MENU_ITEM_WITH_SORT_PARAMETER WHERE LOCAL_SORT_PARAMETER_ID IN (:deletedSet)")
    abstract fun deleteBySortParameters(deletedSet: Set<String>)

    /**
     * Deletes the links of a single parameter with one bound value instead of an IN list.
     */
    @Query("DELETE FROM SORT_MENU_ITEM_WITH_SORT_PARAMETER WHERE LOCAL_SORT_PARAMETER_ID = :sortParameterId")
    abstract fun deleteBySortParameter(sortParameterId: String)

    @Query("DELETE FROM SORT_MENU_ITEM_WITH_SORT_PARAMETER WHERE LOCAL_SORT_MENU_ITEM_ID = :sortMenuItemId")
    abstract fun deleteBySortMenuItem(sortMenuItemId: String)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: SortMenuItemWithSortParameterJoin
    ) {
        // Forwards the list and the spread items to JoinBaseDao unchanged.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT SORT_PARAMETER.* FROM SORT_PARAMETER " +
                "INNER JOIN SORT_MENU_ITEM_WITH_SORT_PARAMETER ON SORT_MENU_ITEM_WITH_SORT_PARAMETER.LOCAL_SORT_PARAMETER_ID = SORT_PARAMETER.ID " +
                "WHERE SORT_MENU_ITEM_WITH_SORT_PARAMETER.LOCAL_SORT_MENU_ITEM_ID = :sortMenuItemId"
    )
    /**
     * Returns one SortParameter per link of the item, or an empty list when the item has none. A
     * link whose parameter row is missing is dropped by the inner join.
     */
    abstract suspend fun sortParameterForSortMenuItem(sortMenuItemId: String): List<SortParameter>
}
