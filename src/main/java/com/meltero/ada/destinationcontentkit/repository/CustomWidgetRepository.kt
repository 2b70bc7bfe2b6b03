/*
 * Stores custom widgets with their ordered segment links across two DAOs, and returns a widget
 * only when the current user belongs to its linked segments. Writes touch the widget DAO first and
 * the join DAO second.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CustomWidgetDao
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidget
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidgetWithUserTargetedContentSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class CustomWidgetRepository constructor(
    private val customWidgetDao: CustomWidgetDao,
    private val userTargetedContentSegmentsJoinDao: CustomWidgetWithUserTargetedContentSegmentsJoinDao,
    private val userSegments: UserSegments
) {

    suspend fun single(id: String): CustomWidget? {
        // Returns null both when no row has this id and when the membership check below returns
        // false.
        return customWidgetDao.single(id)?.takeIf {
            // mapNotNull drops linked segments that have no brazeSegmentId, so only the present
            // identifiers reach isUserInSegments.
            val segmentIdentifiers = marketingSegments(it.id).mapNotNull { segment ->
                segment.brazeSegmentId
            }
            userSegments.isUserInSegments(segmentIdentifiers)
        }
    }

    suspend fun insertOrUpdate(items: Array<CustomWidget>) {
        val itemsIds = items.map { customWidget ->
            customWidget.id
        }
        val joins = mutableListOf<CustomWidgetWithUserTargetedContentSegmentsJoin>()
        for (customWidget in items) {
            // The join index is the segment's position in cSegments: segments [A, B] give (id, A,
            // 0) and (id, B, 1). A null cSegments adds no joins.
            customWidget.cSegments?.forEachIndexed { index, it ->
                joins += CustomWidgetWithUserTargetedContentSegmentsJoin(
                    customWidget.id,
                    it.id(),
                    index
                )
            }
        }
        customWidgetDao.insertOrUpdate(*items)
        // Every item id is passed, even for items that produced no joins.
        userTargetedContentSegmentsJoinDao.insertOrUpdateOrDelete(itemsIds, *joins.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        customWidgetDao.delete(deletedSet)
        userTargetedContentSegmentsJoinDao.deleteByCustomWidgets(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return userTargetedContentSegmentsJoinDao.userTargetedContentSegmentsForCustomWidget(id)
    }
}
