/*
 * Stores accordions along with the join rows that link them to accordion items and marketing
 * segments. A write saves the accordions, then hands both join DAOs the full id list and the
 * index-ordered join rows. A delete removes the accordions and both kinds of join rows, keyed by
 * the same id set. A read returns an accordion's items filtered by whether the user is in the
 * Braze segments of that accordion's marketing segments.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AccordionDao
import com.meltero.ada.destinationcontentkit.dao.AccordionWithAccordionItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.AccordionWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Accordion
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithAccordionItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class AccordionRepository(
    private val dao: AccordionDao,
    private val accordionWithAccordionItemJoinDao: AccordionWithAccordionItemJoinDao,
    private val accordionWithMarketingSegmentJoinDao: AccordionWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
) {
    suspend fun accordionItems(accordionId: String): List<AccordionItem> {
        val accordionItems = accordionWithAccordionItemJoinDao.accordionItemIdsByAccordionId(accordionId)
        // Items are kept when the user belongs to the accordion's marketing segments
        val userInSegment = accordionItems.filter { item ->
            val brazeSegmentIds = marketingSegments(accordionId).mapNotNull { it.brazeSegmentId }
            // The predicate never reads item, so every item gets the same answer and the result is
            // either all items or none. The segments are fetched again for each item.
            userSegments.isUserInSegments(brazeSegmentIds)
        }
        return userInSegment
    }

    fun insertOrUpdate(vararg items: Accordion) {
        val itemJoins = mutableListOf<AccordionWithAccordionItemJoin>()
        val segmentJoins = mutableListOf<AccordionWithMarketingSegmentJoin>()
        // Join rows keep source order: items [a, b, c] become joins with orderIndex 0, 1 and 2. A
        // null list produces no joins.
        items.forEach { accordion ->
            itemJoins.addAll(accordion.accordionItems.orEmpty().mapIndexed { index, item ->
                AccordionWithAccordionItemJoin(
                    parentId = accordion.id,
                    childId = item.id(),
                    orderIndex = index,
                )
            })
            // Segment joins are indexed separately from item joins, so each list starts again at
            // 0.
            segmentJoins.addAll(accordion.cSegments.orEmpty().mapIndexed { index, segment ->
                AccordionWithMarketingSegmentJoin(
                    parentId = accordion.id,
                    childId = segment.id(),
                    orderIndex = index,
                )
            })
        }

        // The ids include accordions that produced no joins, so those accordions still reach both
        // join DAOs.
        val ids = items.map { it.id }
        dao.insertOrUpdate(*items)

        accordionWithAccordionItemJoinDao.insertOrUpdateOrDelete(ids, *itemJoins.toTypedArray())
        accordionWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *segmentJoins.toTypedArray())
    }

    /**
     * The same id set is used for the accordions and for both join tables.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        accordionWithAccordionItemJoinDao.deleteByAccordions(deletedSet)
        accordionWithMarketingSegmentJoinDao.deleteByAccordions(deletedSet)
    }

    /**
     * Reads this accordion's segments through the join DAO. accordionItems calls it once per item.
     */
    private suspend fun marketingSegments(accordionId: String): List<MarketingSegment> {
        return accordionWithMarketingSegmentJoinDao.marketingSegmentIdsByAccordionId(accordionId)
    }
}
