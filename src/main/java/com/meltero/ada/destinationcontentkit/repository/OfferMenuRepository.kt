/*
 * Stores offer menus with their ordered links to offer menu items, reads one menu or its items,
 * and deletes menus. Menu rows are written before the join DAO receives every menu id with the
 * rebuilt join rows. Delete removes menus, then their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.OfferMenuDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuWithOfferMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuWithOfferMenuItemsJoin

class OfferMenuRepository(
    private val offerMenuDao: OfferMenuDao,
    private val offerMenuWithOfferMenuItemJoinDao: OfferMenuWithOfferMenuItemJoinDao
) {

    suspend fun single(offerMenuId: String): OfferMenu? {
        return offerMenuDao.singleOfferMenu(offerMenuId)
    }

    suspend fun offerMenuItemsForOfferMenu(offerMenuId: String): List<OfferMenuItem> {
        return offerMenuWithOfferMenuItemJoinDao.offerMenuItemsForOfferMenu(offerMenuId)
    }

    fun insertOrUpdate(vararg offerMenus: OfferMenu) {

        //many to many
        val joins = mutableListOf<OfferMenuWithOfferMenuItemsJoin>()
        // Each join carries the item's position in offerMenuItems, so a menu listing [a, b] gives
        // (menu, a, 0) and (menu, b, 1); a null list adds no joins.
        offerMenus.forEach { offerMenu ->
            offerMenu.offerMenuItems?.forEachIndexed { idx, offerMenuItem ->
                joins.add(
                    OfferMenuWithOfferMenuItemsJoin(
                        offerMenu.id,
                        offerMenuItem.id(),
                        idx
                    )
                )
            }
        }

        // Lists every menu id, even for menus with no joins, for the join DAO call.
        val ids = offerMenus.map { it.id }
        offerMenuDao.insertOrUpdate(*offerMenus)
        offerMenuWithOfferMenuItemJoinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())

    }

    fun delete(deletedSet: Set<String>) {
        offerMenuDao.delete(deletedSet)
        offerMenuWithOfferMenuItemJoinDao.deleteByOfferMenus(deletedSet)
    }
}
