/*
 * Reads transportation records and keeps their parent-to-child links in step with what is stored.
 * Group reads return an empty list unless the group's first entry is a transportation; otherwise
 * the group's transportations come back in the group's reference order. Inserts write the
 * transportations first, then the join rows built from each one's segments. Deletes remove both
 * the records and their join rows for the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationcontentkit.dao.TransportationDao
import com.meltero.ada.destinationcontentkit.dao.TransportationWithTransportationJoinDao
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithTransportationJoin

class TransportationRepository(
    private val genericGroupRepository: GenericGroupRepository,
    private val transportationDao: TransportationDao,
    private val joinDao: TransportationWithTransportationJoinDao
) {
    // Group: Get transportations of group
    suspend fun transportationsForGroup(genericGroupId: String): List<TransportationWithCategoryAndStatus> {
        val firstGroupItem = genericGroupRepository.firstEntryIndexOfGroup(genericGroupId)
        // A null first entry, or any other content type, falls to the else branch and yields an
        // empty list.
        return when (firstGroupItem?.contentType) {
            EContentType.transportation -> {
                val unsortedTransportationIds = genericGroupRepository.referencesForGroup(genericGroupId)
                // Maps each referenced id to its position, e.g. references [b, a, c] give b→0,
                // a→1, c→2; if an id repeats, associate keeps its last index.
                val sortIndexById = unsortedTransportationIds.withIndex().associate { (index, id) ->
                    id to index
                }
                // toSet drops repeated ids before the DAO query; the sort then restores the
                // group's order, and ids with no stored record are simply absent from the result.
                return transportationDao.transportations(unsortedTransportationIds.toSet()).sortedBy { sortIndexById[it.transportation.id] }
            }
            else -> emptyList()
        }
    }
    // Get transportations by ids
    suspend fun transportations(ids: Set<String>): List<TransportationWithCategoryAndStatus> {
        return transportationDao.transportations(ids)
    }

    fun singleTransportationLive(id: String): LiveData<TransportationWithCategoryAndStatus?> {
        return transportationDao.singleTransportationLive(id)
    }

    fun childTransportationsForTransportationLive(id: String): LiveData<List<TransportationWithCategoryAndStatus>> {
        return joinDao.childTransportationsForTransportationLive(id)
    }

    suspend fun insertTransportation(transportation: Array<Transportation>) {
        // One join row per segment, with orderIndex as the segment's position: segments [x, y] of
        // transportation T give (T, x, 0) and (T, y, 1); a null segments list adds none.
        val join = arrayListOf<TransportationWithTransportationJoin>()
        transportation.forEach {
            it.segments?.forEachIndexed { index, segment ->
                join.add(TransportationWithTransportationJoin(parentId = it.id, childId = segment.id(), orderIndex = index))
            }
        }
        val transportationIds = transportation.map{ it.id }
        transportationDao.insertOrUpdate(*transportation)
        // The parent ids passed include transportations whose segments were null or empty, so
        // those parents are still handed to the join DAO even though they contribute no rows.
        joinDao.insertOrUpdateOrDelete(transportationIds, *join.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        transportationDao.delete(deletedSet)
        // Join rows are removed with the same id set as the transportation records.
        joinDao.deleteTransportations(deletedSet)
    }
}
