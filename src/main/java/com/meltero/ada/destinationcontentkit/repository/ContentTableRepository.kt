/*
 * Stores content tables with ordered join rows to marketing segments and returns a table only to
 * users in its segments. Reading a table looks up its linked segments through the join DAO, keeps
 * their non-null segment ids and asks UserSegments whether the user belongs. Writes and deletes
 * keep the tables and their join rows in step.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ContentTableDao
import com.meltero.ada.destinationcontentkit.dao.ContentTableWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTableWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class ContentTableRepository(
    private val dao: ContentTableDao,
    private val contentTableWithMarketingSegmentJoinDao: ContentTableWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {

    suspend fun singleContentTable(
        id: String,
    ): ContentTable? {
        // Returns null both when the id is unknown and when the user is outside the table's
        // segments. Segments without a segment id are dropped before the check.
        dao.singleContentTable(id)?.let { entity ->
            val userInMarketingSegment = userSegments.isUserInSegments(marketingSegments(entity.id).mapNotNull { it.brazeSegmentId })
            if (userInMarketingSegment) {
                return entity
            }
        }

        return null
    }

    suspend fun insertOrUpdate(contentTables: Array<ContentTable>) {
        // Each segment keeps its list position as the join index, e.g. segments [s1, s2] on table
        // t give (t, s1, 0) and (t, s2, 1).
        val joinEntities = contentTables.map { contentTable ->
            val mappedContentTables = contentTable.cSegments
                ?.mapIndexed { index, type ->
                    ContentTableWithMarketingSegmentJoin(
                        contentTable.id,
                        type.id(),
                        index
                    )
                } ?: emptyList()

            mappedContentTables.toList()
        }.flatten()

        val contentTableIds = contentTables.map { it.id }
        dao.insertOrUpdate(*contentTables)
        contentTableWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(contentTableIds, *joinEntities.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        contentTableWithMarketingSegmentJoinDao.deleteByContentTables(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return contentTableWithMarketingSegmentJoinDao.marketingSegmentIdsByContentTableId(id)
    }
}
