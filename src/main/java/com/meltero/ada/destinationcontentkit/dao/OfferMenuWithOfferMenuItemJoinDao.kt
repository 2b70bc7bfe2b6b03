/*
 * Maintains the ordered link table between offer menus and offer menu items. Links are removed per
 * menu or per item, one id at a time or by id set, and a menu's links become OfferMenuItem rows.
 * No delete touches the menu or item rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuWithOfferMenuItemsJoin

@Dao
abstract class OfferMenuWithOfferMenuItemJoinDao : JoinBaseDao<OfferMenuWithOfferMenuItemsJoin> {
    /**
     * Deleting by menu detaches all of its items, while deleting by item removes the item from
     * every menu that lists it.
     */
    @Query("delete from OfferMenuWithOfferMenuItemsJoin where offerMenuId = :offerMenuId")
    abstract fun deleteByOfferMenu(offerMenuId: String)

    @Query("delete from OfferMenuWithOfferMenuItemsJoin where offerMenuItemId = :offerMenuItemId")
    abstract fun deleteByOfferMenuItem(offerMenuItemId: String)

    @Query("delete from OfferMenuWithOfferMenuItemsJoin where offerMenuItemId in (:deletedSet)")
    abstract fun deleteByOfferMenuItems(deletedSet: Set<String>)

    @Query("delete from OfferMenuWithOfferMenuItemsJoin where offerMenuId in (:deletedSet)")
    abstract fun deleteByOfferMenus(deletedSet: Set<String>)

    /**
     * Items come back in sortKey order, and links to missing items drop out through the inner
     * join.
     */
    @Query("""select mi.* from OfferMenuWithOfferMenuItemsJoin j
                            inner join OfferMenuItem mi on mi.id = j.offerMenuItemId
                            where offerMenuId = :offerMenuId
                            order by j.sortKey""")
    abstract suspend fun offerMenuItemsForOfferMenu(offerMenuId: String): List<OfferMenuItem>
}
