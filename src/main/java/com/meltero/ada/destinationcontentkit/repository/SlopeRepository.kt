package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SlopeDao
import com.meltero.ada.destinationcontentkit.dao.SlopeMapDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slope
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeMap

/***
 * This class provides a data access layer for [Slope] and [SlopeMap].
 */
class SlopeRepository internal constructor(
    private val slopeDao: SlopeDao,
    private val slopeMapDao: SlopeMapDao,
) {

    /**
     * @param slope all [Slope] to be updated.
     */
    suspend fun insertSlope(vararg slope: Slope) {
        slopeDao.insertOrUpdate(*slope)
    }

    /**
     * @param slopeMap all [SlopeMap] to be updated.
     */
    suspend fun insertSlopeMap(vararg slopeMap: SlopeMap) {
        slopeMapDao.insertOrUpdate(*slopeMap)
    }

    /**
     * Removes all given [Slope] and [SlopeMap] from local DB.
     * @param deletedSet all slope IDs to be removed.
     */
    suspend fun delete(deletedSet: Set<String>) {
        // The same IDs are applied to both tables, so a slope map is removed only when its own ID
        // is in the set.
        slopeDao.delete(deletedSet)
        slopeMapDao.delete(deletedSet)
    }
}
