/*
 * Passes marketing segment lookups, inserts or updates, and deletes straight to
 * MarketingSegmentDao with no logic of its own.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MarketingSegmentDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

/**
 * @param dao MarketingSegmentDao
 */
class MarketingSegmentRepository(
    private val dao: MarketingSegmentDao,
) {

    suspend fun singleMarketingSegment(id: String): MarketingSegment? {
        return dao.singleMarketingSegment(id)
    }

    suspend fun insertOrUpdate(vararg marketingSegments: MarketingSegment) {
        return dao.insertOrUpdate(*marketingSegments)
    }

    /**
     * Unlike the other two methods, this one is not a suspend function; it deletes segments whose
     * id is in the set.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
