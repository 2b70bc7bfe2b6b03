/*
 * Stores shop menu grids and their links to menu items and marketing segments, and returns a grid
 * only to users in its segments. A read fetches the grid row, gathers the segment ids linked to it
 * and asks the user-segment check whether to return it. A write turns each grid's item and segment
 * lists into join rows, with each element's list index as its position. It then writes the grid
 * rows first and the join rows second.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridDao
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithUiMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithUiMenuItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationuser.repository.UserSegments

class ShopMenuGridRepository(
    private val dao: ShopMenuGridDao,
    private val joinDao: ShopMenuGridWithUiMenuItemJoinDao,
    private val shopMenuGridWithMarketingSegmentJoinDao: ShopMenuGridWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {

    suspend fun singleShopMenuGrid(menuGridId: String): ShopMenuGrid? {
        val shopMenuGrid = dao.singleShopMenuGrid(menuGridId)
        return if (shopMenuGrid == null) null else {
            // Segments with a null brazeSegmentId are dropped before the check, so a grid is
            // returned only when the check passes on the rest.
            if (userSegments.isUserInSegments(marketingSegments(shopMenuGrid.id).mapNotNull { it.brazeSegmentId })) shopMenuGrid else null
        }
    }

    suspend fun uiMenuItemsByShopMenuGrid(menuGridId: String): List<UiMenuItem> {
        return joinDao.uiMenuItemsByMenuGridId(menuGridId)
    }

    fun insertOrUpdate(vararg items: ShopMenuGrid) {
        val joins = arrayListOf<ShopMenuGridWithUiMenuItemJoin>()
        val marketingSegmentJoins = arrayListOf<ShopMenuGridWithMarketingSegmentJoin>()
        items.forEach {
            // A null list adds no join rows. With items [a, b], grid g yields (g, a, 0) and (g, b,
            // 1).
            it.shopMenuItems?.forEachIndexed { index, uiMenuItem ->
                joins.add(
                    ShopMenuGridWithUiMenuItemJoin(
                        it.id, uiMenuItem.id(), index
                    )
                )
            }
            it.cSegments?.forEachIndexed { index, marketingSegment ->
                marketingSegmentJoins.add(
                    ShopMenuGridWithMarketingSegmentJoin(
                        it.id, marketingSegment.id(), index
                    )
                )
            }
        }

        // Every grid's id is passed on, even one with null or empty lists, so its join rows can be
        // handled with the rest.
        val shopMenuGridIds = items.map { it.id }

        dao.insertOrUpdate(*items)
        joinDao.insertOrUpdateOrDelete(shopMenuGridIds, *joins.toTypedArray())
        shopMenuGridWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            shopMenuGridIds, *marketingSegmentJoins.toTypedArray()
        )
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        // No join rows are passed here, only the deleted grid ids.
        joinDao.insertOrUpdateOrDelete(deletedSet.toList())
        shopMenuGridWithMarketingSegmentJoinDao.deleteByShopMenuGrid(deletedSet)
    }

    private suspend fun marketingSegments(shopMenuGridId: String): List<MarketingSegment> {
        return shopMenuGridWithMarketingSegmentJoinDao.marketingSegmentIdsByShopMenuGridId(
            shopMenuGridId
        )
    }
}
