/*
 * Stores explainer groups with ordered join rows to their explainers and marketing segments, and
 * returns a group only when the current user is in one of its segments. insertOrUpdate writes the
 * group rows first, then rebuilds both join tables from each group's lists. delete removes the
 * group rows and both sets of join rows for the same ids. Reads go through the group DAO, then
 * through marketingSegments and UserSegments for the segment check.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithExplainerJoinDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithExplainerJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroupWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class ExplainerGroupRepository(
    private val dao: ExplainerGroupDao,
    private val explainerGroupWithExplainerJoinDao: ExplainerGroupWithExplainerJoinDao,
    private val explainerGroupWithMarketingSegmentJoinDao: ExplainerGroupWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
) {
    // The group is only returned when the user is in one of its marketing segments
    suspend fun singleExplainerGroupByUniqueId(uniqueId: String): ExplainerGroup? {
        // The segment ids come from the segments joined to this group's id, and segments without a
        // brazeSegmentId are dropped. The inner it is the segment and shadows the group.
        return dao.singleExplainerGroupByUniqueId(uniqueId)?.takeIf {
            userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId })
        }
    }

    suspend fun explainerIdsForExplainerGroup(explainerGroupId: String): List<String> = explainerGroupWithExplainerJoinDao.explainerIdsByExplainerGroupId(explainerGroupId)

    suspend fun insertOrUpdate(items: Array<ExplainerGroup>) {
        dao.insertOrUpdate(*items)
        // Holds the id of every group in items, including groups whose explainers or cSegments are
        // null, so those ids reach both join DAOs even when they add no join rows.
        val validIds = items.map(ExplainerGroup::id)
        val explainerGroupWithExplainerJoins = mutableListOf<ExplainerGroupWithExplainerJoin>()
        val explainerGroupWithMarketingSegmentJoins = mutableListOf<ExplainerGroupWithMarketingSegmentJoin>()
        // Each join row stores the item's position in the group's list. For example, a group with
        // explainers [a, b] yields rows (group, a, 0) and (group, b, 1).
        items.forEach { explainerGroup ->
            explainerGroup.explainers?.forEachIndexed { index, explainer ->
                explainerGroupWithExplainerJoins += ExplainerGroupWithExplainerJoin(explainerGroup.id, explainer.id(), index)
            }
            explainerGroup.cSegments?.forEachIndexed { index, segment ->
                explainerGroupWithMarketingSegmentJoins += ExplainerGroupWithMarketingSegmentJoin(explainerGroup.id, segment.id(), index)
            }
        }
        explainerGroupWithExplainerJoinDao.insertOrUpdateOrDelete(validIds, *explainerGroupWithExplainerJoins.toTypedArray())
        explainerGroupWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(validIds, *explainerGroupWithMarketingSegmentJoins.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        explainerGroupWithExplainerJoinDao.deleteByExplainerGroups(deletedSet)
        explainerGroupWithMarketingSegmentJoinDao.deleteByExplainerGroups(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> = explainerGroupWithMarketingSegmentJoinDao.marketingSegmentsByExplainerGroupId(id)
}
