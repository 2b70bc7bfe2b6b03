/*
 * Stores UI menu items together with join rows to their marketing segments, and returns a single
 * item only if the user belongs to its linked segments. Before writing, each item gets
 * updateIdsToAssetsAndEntries, then join rows are built from cSegments in list order. Items are
 * written before their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.UiMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItemWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class UiMenuItemRepository(
    private val uiMenuItemDao: UiMenuItemDao,
    private val uiMenuItemWithMarketingSegmentJoinDao: UiMenuItemWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    suspend fun singleUiMenuItem(id: String): UiMenuItem? {
        val uiMenuItem = uiMenuItemDao.singleUiMenuItem(id) ?: return null
        // Segments without a brazeSegmentId are dropped by mapNotNull; isUserInSegments alone
        // decides whether the item is returned or null.
        return when(userSegments.isUserInSegments(marketingSegments(uiMenuItem.id).mapNotNull { it.brazeSegmentId })) {
            true -> uiMenuItem
            false -> null
        }
    }

    suspend fun insertOrUpdate(uiMenuItem: Array<UiMenuItem>) {
        // Runs on every item before the join rows are built and before the items are written.
        uiMenuItem.forEach { it.updateIdsToAssetsAndEntries() }
        val join = arrayListOf<UiMenuItemWithMarketingSegmentJoin>()
        uiMenuItem.forEach {
            // orderIndex follows list position: segments [s1, s2] of item M give (M, s1, 0) and
            // (M, s2, 1).
            it.cSegments?.forEachIndexed { index, segment ->
                join.add(UiMenuItemWithMarketingSegmentJoin(parentId = it.id, childId = segment.id(), orderIndex = index))
            }
        }

        val ids = uiMenuItem.map { it.id }
        uiMenuItemDao.insertOrUpdate(*uiMenuItem)
        // All written item ids are passed, including items that produced no join rows.
        uiMenuItemWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *join.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        uiMenuItemDao.delete(deletedSet)
        uiMenuItemWithMarketingSegmentJoinDao.deleteByUiMenuItems(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        // Fetches the MarketingSegment records linked to one menu item; singleUiMenuItem uses them
        // for its segment check.
        return uiMenuItemWithMarketingSegmentJoinDao.marketingSegmentIdsByUiMenuItemId(id)
    }
}
