/*
 * Stores, reads and deletes gamification preconditions through a single DAO, with no per-item
 * preparation before the batch write.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationPreconditionDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition

class GamificationPreconditionRepository(
    private val dao: GamificationPreconditionDao
) {
    suspend fun single(id: String): GamificationPrecondition? {
        return dao.single(id)
    }

    /**
     * The array is spread into the DAO unchanged, unlike the award, badge, geofence, level and
     * step writes.
     */
    suspend fun insertOrUpdate(preconditions: Array<GamificationPrecondition>) {
        dao.insertOrUpdate(*preconditions)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
