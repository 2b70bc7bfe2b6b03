/*
 * Stores offer menu items with their ordered links to marketing segments, and reads or deletes
 * them. Writes go to the item DAO first, then the join DAO receives every written item id with the
 * new join rows. Delete follows the same order.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItemWithMarketingSegmentJoin

class OfferMenuItemRepository(
    private val offerMenuItemDao: OfferMenuItemDao,
    private val offerMenuItemWithMarketingSegmentJoinDao: OfferMenuItemWithMarketingSegmentJoinDao
) {
    suspend fun marketingSegments(offerMenuItemId: String): List<MarketingSegment> {
        return offerMenuItemWithMarketingSegmentJoinDao.marketingSegmentIdsByOfferMenuItemId(
            offerMenuItemId
        )
    }


    fun insertOrUpdate(vararg offerMenuItems: OfferMenuItem) {
        // Runs before item.id is read below, so the joins and the id list see any change updateIds
        // makes.
        offerMenuItems.forEach { it.updateIds() }

        //Many to many
        val joins = mutableListOf<OfferMenuItemWithMarketingSegmentJoin>()
        // Each join's index is the segment's position in cSegments, so segments [s1, s2] give
        // (item, s1, 0) and (item, s2, 1); a null list gives no rows.
        offerMenuItems.forEach { item ->
            item.cSegments?.forEachIndexed { idx, markingSegment ->
                joins.add(
                    OfferMenuItemWithMarketingSegmentJoin(
                        item.id,
                        markingSegment.id(),
                        idx
                    )
                )
            }
        }

        // Includes items that produced no join rows, so the join DAO still gets their ids.
        val ids = offerMenuItems.map { it.id }

        offerMenuItemDao.insertOrUpdate(*offerMenuItems)

        offerMenuItemWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        offerMenuItemDao.delete(deletedSet)
        offerMenuItemWithMarketingSegmentJoinDao.deleteByOfferMenuItems(deletedSet)
    }

}
