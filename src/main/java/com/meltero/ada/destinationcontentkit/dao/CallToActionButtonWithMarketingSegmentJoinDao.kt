/*
 * Links call-to-action buttons to marketing segments: reads a button's MarketingSegment rows
 * through the links, removes all links of given buttons, and runs the inherited
 * insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButtonWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class CallToActionButtonWithMarketingSegmentJoinDao: JoinBaseDao<CallToActionButtonWithMarketingSegmentJoin> {

    /**
     * Returns whole MarketingSegment rows in unspecified order; duplicate links repeat a segment,
     * and links to absent segments are dropped.
     */
    @Transaction
    @Query(value = "SELECT MarketingSegment.* FROM MarketingSegment INNER JOIN CallToActionButtonWithMarketingSegmentJoin ON MarketingSegment.id = CallToActionButtonWithMarketingSegmentJoin.marketingSegmentId WHERE CallToActionButtonWithMarketingSegmentJoin.callToActionButtonId IS (:callToActionButtonId)")
    abstract suspend fun marketingSegmentIdsByCallToActionButtonId(callToActionButtonId: String): List<MarketingSegment>

    /**
     * Removes link rows only; an empty set removes nothing.
     */
    @Transaction
    @Query(value = "DELETE FROM CallToActionButtonWithMarketingSegmentJoin WHERE callToActionButtonId IN (:deletedSet)")
    abstract fun deleteByCallToActionButtons(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: CallToActionButtonWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
