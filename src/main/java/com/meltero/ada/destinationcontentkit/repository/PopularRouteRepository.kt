/*
 * Stores popular routes with their ordered links to marketing segments, reads one route's
 * segments, and deletes routes. Each route runs updateIds and the routes are written first; then
 * the join DAO receives all route ids with the join rows. Delete removes routes, then their join
 * rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.PopularRouteDao
import com.meltero.ada.destinationcontentkit.dao.PopularRouteWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRouteWithMarketingSegmentJoin

class PopularRouteRepository(
    private val dao: PopularRouteDao,
    private val popularRouteWithMarketingSegmentJoinDao: PopularRouteWithMarketingSegmentJoinDao
) {
    suspend fun marketingSegments(popularRouteId: String): List<MarketingSegment> {
        return popularRouteWithMarketingSegmentJoinDao.marketingSegmentIdsByPopularRouteId(
            popularRouteId
        )
    }


    fun insertOrUpdate(vararg items: PopularRoute) {
        // Must come before building the joins and ids, which both read item.id.
        items.forEach { it.updateIds() }

        //many to many
        val joins = mutableListOf<PopularRouteWithMarketingSegmentJoin>()
        // The join index is the segment's place in cSegments, starting at 0; routes with null
        // cSegments add no rows.
        items.forEach { item ->
            item.cSegments?.forEachIndexed { idx, markingSegment ->
                joins.add(
                    PopularRouteWithMarketingSegmentJoin(
                        item.id,
                        markingSegment.id(),
                        idx
                    )
                )
            }
        }

        // Covers routes with no joins too.
        val ids = items.map { it.id }
        dao.insertOrUpdate(*items)

        popularRouteWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *joins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        popularRouteWithMarketingSegmentJoinDao.deleteByPopularRoute(deletedSet)
    }

}
