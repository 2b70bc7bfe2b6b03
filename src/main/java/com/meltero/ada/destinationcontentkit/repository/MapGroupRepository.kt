/*
 * Keeps map groups and their two join tables in step, and answers which map ids of a group the
 * current user may see. Writes go through insertOrUpdate and delete, each touching the group DAO
 * first and then both join DAOs. Reads go through mapIdsOfGroup, which checks the group's segment
 * joins against UserSegments.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MapGroupDao
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMapJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMapJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * Repository to fetch [MapGroup]s based on the user's [MarketingSegment]s.
 *
 * @property userSegments see [UserSegments]
 */
class MapGroupRepository(
    private val dao: MapGroupDao,
    private val mapGroupWithMapJoinDao: MapGroupWithMapJoinDao,
    private val mapGroupWithMarketingSegmentJoinDao: MapGroupWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    /**
     * The filter test never uses the map id, so the result is either every map id of the group or
     * an empty list. That depends only on whether the user is in the group's segments, and
     * segments with a null brazeSegmentId are dropped before the check.
     */
    suspend fun mapIdsOfGroup(mapGroupId: String): List<String> =
        mapGroupWithMapJoinDao.mapIdsByMapGroupId(mapGroupId).filter {
            userSegments.isUserInSegments(marketingSegments(mapGroupId).mapNotNull { s -> s.brazeSegmentId })
        }

    fun insertOrUpdate(vararg items: MapGroup) {
        val mapJoins = ArrayList<MapGroupWithMapJoin>()
        val segmentJoins = ArrayList<MapGroupWithMarketingSegmentJoin>()
        items.forEach { entry ->
            entry.maps?.let {
                // The list index becomes the stored position, so a group with maps [a, b] yields
                // joins (group, a, 0) and (group, b, 1). A null maps list adds no joins, and the
                // same indexing applies to cSegments below.
                mapJoins += it.mapIndexed { index, map ->
                    MapGroupWithMapJoin(entry.id, map.id(), index)
                }
            }
            entry.cSegments?.let {
                segmentJoins += it.mapIndexed { index, segment ->
                    MapGroupWithMarketingSegmentJoin(entry.id, segment.id(), index)
                }
            }
        }
        val ids = items.map { it.id }
        dao.insertOrUpdate(*items)
        mapGroupWithMapJoinDao.insertOrUpdateOrDelete(ids, *mapJoins.toTypedArray())
        mapGroupWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *segmentJoins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        mapGroupWithMapJoinDao.deleteByMapGroup(deletedSet)
        mapGroupWithMarketingSegmentJoinDao.deleteByMapGroup(deletedSet)
    }

    private suspend fun marketingSegments(id: String) =
        mapGroupWithMarketingSegmentJoinDao.marketingSegmentIdsByMapGroupId(id)
}
