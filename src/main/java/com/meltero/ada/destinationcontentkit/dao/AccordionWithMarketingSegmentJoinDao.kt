/*
 * Manages accordion-to-marketing-segment link rows: it resolves an accordion's segments through
 * the links, removes all links of given accordions, and runs the inherited insertOrUpdateOrDelete
 * in a transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class AccordionWithMarketingSegmentJoinDao : JoinBaseDao<AccordionWithMarketingSegmentJoin> {

    /**
     * Yields MarketingSegment rows, not ids, in unspecified order; duplicate links return a
     * segment twice.
     */
    @Transaction
    @Query(value = "SELECT MarketingSegment.* FROM MarketingSegment INNER JOIN AccordionWithMarketingSegmentJoin ON MarketingSegment.id = AccordionWithMarketingSegmentJoin.marketingSegmentId WHERE AccordionWithMarketingSegmentJoin.accordionId IS (:accordionId) ")
    abstract suspend fun marketingSegmentIdsByAccordionId(accordionId: String): List<MarketingSegment>

    /**
     * Removes link rows only, matched on the accordion side.
     */
    @Transaction
    @Query(value = "DELETE FROM AccordionWithMarketingSegmentJoin WHERE accordionId IN (:deletedSet)")
    abstract fun deleteByAccordions(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AccordionWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
