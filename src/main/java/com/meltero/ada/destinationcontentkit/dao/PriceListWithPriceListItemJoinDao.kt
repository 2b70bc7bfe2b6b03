/*
 * Keeps the ordered links between price lists and their items. Links can be removed per list or
 * per item, one id at a time or by id set, and one list's links become PriceListItem rows. Only
 * the link table is changed by the deletes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListWithPriceListItemJoin

@Dao
abstract class PriceListWithPriceListItemJoinDao:
    JoinBaseDao<PriceListWithPriceListItemJoin> {
    /**
     * Clearing by list detaches all of its items, and clearing by item removes the item from every
     * list.
     */
    @Query("delete from PriceListWithPriceListItemJoin where priceListId = :priceList")
    abstract fun deleteByPriceList(priceList: String)

    @Query("delete from PriceListWithPriceListItemJoin where priceListItemId = :priceListItem")
    abstract fun deleteByPriceListItem(priceListItem: String)

    @Query("delete from PriceListWithPriceListItemJoin where priceListItemId in (:deletedSet)")
    abstract fun deleteByPriceListItems(deletedSet: Set<String>)

    @Query("delete from PriceListWithPriceListItemJoin where priceListId in (:deletedSet)")
    abstract fun deleteByPriceLists(deletedSet: Set<String>)

    /**
     * Items follow sortKey; links to missing items are dropped by the inner join, so the result
     * can hold fewer rows than there are links.
     */
    @Query(
        """select pi.* from PriceListWithPriceListItemJoin j 
                                            inner join PriceListItem pi on pi.id = j.priceListItemId
                                            where priceListId = :priceList 
                                            order by j.sortKey"""
    )
    abstract suspend fun priceListItemsByPriceList(priceList: String): List<PriceListItem>
}
