/*
 * Reads and writes maps through MapDao, keeping two join tables (map providers and marketing
 * segments) in step with each stored map. Both read paths look up a map's marketing segments and
 * return the map only when userSegments.isUserInSegments accepts their non-null brazeSegmentId
 * values. Writes build join rows from each map before updateIds runs, then store maps first and
 * joins after; deletes remove maps and then their joins.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.MapDao
import com.meltero.ada.destinationcontentkit.dao.MapWithMapProviderJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMapProviderJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments
import com.contentful.java.cda.CDAEntry

class MapRepository(
    private val genericGroupRepository: GenericGroupRepository,
    private val dao: MapDao,
    private val mapProviderJoinDao: MapWithMapProviderJoinDao,
    private val mapWithMarketingSegmentJoinDao: MapWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
) {

    /**
     * Returns null if neither the id lookup nor the slug lookup finds a map, or if the segment
     * check rejects the map.
     */
    suspend fun singleMap(mapIdOrSlug: String): Map? {
        // First try to query by id
        val map = dao.singleMap(mapIdOrSlug) ?: run {

            // Then by routingSlug
            val queryWhereRoutingSlug = DatabaseUtils.createQuerySelectWhereSlug(
                mapIdOrSlug,
                "routingSlug_",
                "map"
            )
            dao.singleRaw(queryWhereRoutingSlug)
        } ?: return null

        return if(userSegments.isUserInSegments(marketingSegments(map.id).mapNotNull { it.brazeSegmentId })) map else null
    }

    suspend fun mapsForGroup(genericGroupId: String): List<Map> {
        val index = genericGroupRepository.firstEntryIndexOfGroup(genericGroupId)
        // A null index also returns empty, since null never equals the map content type.
        if(index?.contentType != EContentType.map) return emptyList()

        val allMapIdsInGroupInOrder = genericGroupRepository.referencesForGroup(genericGroupId)
        // Maps each id to its position; with duplicates toMap keeps the last position, so [a, b,
        // a] gives a to 2 and b to 1, and b sorts before a.
        val allMapIdsInGroupAndOrder = allMapIdsInGroupInOrder.mapIndexed { index, item -> item to index }.toMap()
        val allMapIdsInGroup = allMapIdsInGroupInOrder.toSet() // Remove duplicates

        val allMapsInGroup = dao.maps(allMapIdsInGroup)
        // The sort restores the group's order for the maps that dao.maps returned.
        val orderedResult = allMapsInGroup.sortedBy { allMapIdsInGroupAndOrder[it.id] }

        // Segments are fetched once per map after sorting, so filtering keeps the group order.
        return orderedResult.filter { userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId }) }
    }

    suspend fun insertOrUpdate(vararg items: Map) {
        val allJoinsMap = mutableListOf<MapWithMapProviderJoin>()
        val allJoinsSegments =  mutableListOf<MapWithMarketingSegmentJoin>()
        items.forEach {
            // orderIndex keeps each provider's position in the map's list; a null list adds no
            // rows.
            val joinsMap = it.mapProviders?.mapIndexed { index: Int, mapProvider: CDAEntry ->
                MapWithMapProviderJoin(
                    parentId = it.id,
                    childId = mapProvider.id(),
                    orderIndex = index
                )
            } ?: emptyList()
            allJoinsMap.addAll(joinsMap)

            val joinsSegments = it.cSegments?.mapIndexed { index: Int, segment: CDAEntry ->
                MapWithMarketingSegmentJoin(
                    parentId = it.id,
                    childId = segment.id(),
                    orderIndex = index
                )
            } ?: emptyList()
            allJoinsSegments.addAll(joinsSegments)
        }

        // Collect ids for join table cleanup. The cleanup will ensure that only the current items are
        // referenced from the map
        val allMapIds = items.map { it.id }

        // Join rows and ids are already collected, so updateIds runs only after they are built.
        items.forEach {
            it.updateIds()
        }
        dao.insertOrUpdate(*items)
        // Every map id is passed even when that map built no rows, so its old provider joins are
        // cleaned up as well.
        mapProviderJoinDao.insertOrUpdateOrDelete(allMapIds, *allJoinsMap.toTypedArray())
        mapWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(allMapIds, *allJoinsSegments.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)

        // The cleanup will ensure that all joins referencing removed maps
        // are removed.
        mapProviderJoinDao.deleteByMaps(deletedSet)
        mapWithMarketingSegmentJoinDao.deleteByMaps(deletedSet)
    }

    /**
     * Returns the segment entities joined to the map; both read paths use them for the visibility
     * check.
     */
    private suspend fun marketingSegments(mapId: String): List<MarketingSegment> = mapWithMarketingSegmentJoinDao.marketingSegmentIdsByMapId(mapId)
}
