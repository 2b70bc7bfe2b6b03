/*
 * Stores call-to-action buttons with ordered links to marketing segments, and returns a button
 * only to users in a matching segment. insertOrUpdate calls updateIds on each button first, then
 * builds join rows from each button's cSegments. It writes the buttons before the joins. delete
 * removes buttons and their joins for a set of ids. single reads a button, then reads its joined
 * segment rows to decide whether to return it.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonDao
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButton
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButtonWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class CallToActionButtonRepository(
    private val dao: CallToActionButtonDao,
    private val callToActionButtonWithMarketingSegmentJoinDao: CallToActionButtonWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    // Returns the button only if the user belongs to one of its marketing segments
    suspend fun single(id: String) =
        dao.singleCallToActionButton(id)?.let { entity ->
            if (userSegments.isUserInSegments(marketingSegments(entity.id).mapNotNull { it.brazeSegmentId }))
                entity
            else null
        }

    /**
     * updateIds runs on every button before any id is read, so the join rows and parentIds below
     * use the ids as they are after that call.
     */
    suspend fun insertOrUpdate(values: Array<CallToActionButton>) {
        values.forEach {
            it.updateIds()
        }

        // A button whose cSegments is null adds no joins. Otherwise each segment's list position
        // becomes the join index, so segments [a, b] give indexes 0 and 1.
        val joins = values.flatMap { item ->
            item.cSegments?.mapIndexed { index, cda ->
                CallToActionButtonWithMarketingSegmentJoin(item.id, cda.id(), index)
            } ?: emptyList()
        }

        // Holds every button id, including buttons with no segments, so the join dao is given each
        // parent written even when it has no joins.
        val parentIds = values.map { it.id }
        dao.insertOrUpdate(*values)
        callToActionButtonWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(parentIds, *joins.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        callToActionButtonWithMarketingSegmentJoinDao.deleteByCallToActionButtons(deletedSet)
    }

    /**
     * Returns the joined segment rows for one button. single keeps their brazeSegmentId values and
     * drops the nulls before checking the user's segments.
     */
    private suspend fun marketingSegments(id: String) = callToActionButtonWithMarketingSegmentJoinDao.marketingSegmentIdsByCallToActionButtonId(id)
}
