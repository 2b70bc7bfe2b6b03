/*
 * Stores price lists with their ordered links to price list items, reads lists, single lists or
 * one list's items, and deletes lists. Writes and deletes touch the list DAO before the join DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.PriceListDao
import com.meltero.ada.destinationcontentkit.dao.PriceListWithPriceListItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListWithPriceListItemJoin

class PriceListRepository(
    private val dao: PriceListDao,
    private val joinDao: PriceListWithPriceListItemJoinDao
) {

    suspend fun priceLists(ids: List<String>): List<PriceList> {
        // keep the order of the requested ids
        val idxMap = ids.mapIndexed { idx, s -> s to idx }.toMap()
        // Duplicate ids are dropped by toSet before the query.
        return dao.priceLists(ids.toSet()).sortedBy { idxMap[it.id] }
    }

    suspend fun single(priceListId: String): PriceList? {
        return dao.singlePriceList(priceListId)
    }

    suspend fun priceListItems(priceListId: String): List<PriceListItem> {
        return joinDao.priceListItemsByPriceList(priceListId)
    }

    fun insertOrUpdate(vararg items: PriceList) {

        //PriceListItem -> 1List
        val joins = mutableListOf<PriceListWithPriceListItemJoin>()
        items.forEach { priceList ->
            priceList.priceListItems?.forEachIndexed { idx, priceListItem ->
                joins.add(
                    PriceListWithPriceListItemJoin(
                        priceList.id,
                        priceListItem.id(),
                        idx
                    )
                )
            }
        }

        val ids = items.map { it.id }
        dao.insertOrUpdate(*items)
        joinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        joinDao.deleteByPriceLists(deletedSet)
    }


}
