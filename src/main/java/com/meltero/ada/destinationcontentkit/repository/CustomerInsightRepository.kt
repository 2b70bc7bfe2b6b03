/*
 * Stores customer insights with ordered marketing-segment links, and filters reads by whether the
 * current user is in the linked segments. The single and getCustomerInsightsByType methods check
 * segments for each insight, while all returns stored rows unfiltered. Writes and deletes update
 * the insight DAO before the join DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CustomerInsightDao
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsightWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class CustomerInsightRepository constructor(
    private val customerInsightDao: CustomerInsightDao,
    private val customerInsightWithMarketingSegmentJoinDao: CustomerInsightWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {

    /**
     * returns a list of all the stored CustomerInsights
     *
     */
    suspend fun all(): List<CustomerInsight> {
        return customerInsightDao.all()
    }

    suspend fun single(id: String): CustomerInsight? {
        // Yields null when the insight is absent or when the user fails the segment check.
        return customerInsightDao.single(id)?.takeIf { customerInsight ->
            val segmentIdentifiers = marketingSegments(customerInsight.id).mapNotNull { segment ->
                segment.brazeSegmentId
            }
            userSegments.isUserInSegments(segmentIdentifiers)
        }
    }

    suspend fun getCustomerInsightsByType(
        type: String,
        source: String = SOURCE_SCREVER
    ): List<CustomerInsight> {
        // Each insight returned by getBy costs one segment lookup. Only insights that pass
        // isUserInSegments are kept, and segments without a brazeSegmentId are ignored.
        return customerInsightDao.getBy(type, source).filter { customerInsight ->
            val segmentIdentifiers = marketingSegments(customerInsight.id).mapNotNull { segment ->
                segment.brazeSegmentId
            }
            userSegments.isUserInSegments(segmentIdentifiers)
        }
    }

    /**
     * This is public, unlike the widget repository's private helper, and returns the segments
     * stored by insertOrUpdate for one insight.
     */
    suspend fun marketingSegments(customerInsightId: String): List<MarketingSegment> {
        return customerInsightWithMarketingSegmentJoinDao.marketingSegmentsByCustomerInsight(
            customerInsightId
        )
    }

    suspend fun insertOrUpdate(items: Array<CustomerInsight>) {
        val joins = mutableListOf<CustomerInsightWithMarketingSegmentJoin>()
        for (obj in items) {
            // The index records the segment's position in cSegments: for segments [X, Y], X gets 0
            // and Y gets 1. Insights with null cSegments add nothing.
            obj.cSegments?.forEachIndexed { index, it ->
                joins.add(
                    CustomerInsightWithMarketingSegmentJoin(
                        obj.id,
                        it.id(),
                        index
                    )
                )
            }
        }
        // These ids cover every item, including insights that contributed no join rows.
        val itemsId: List<String> = items.map { customerInsight ->
            customerInsight.id
        }

        customerInsightDao.insertOrUpdate(*items)
        customerInsightWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            itemsId,
            *joins.toTypedArray()
        )
    }

    suspend fun delete(deletedSet: Set<String>) {
        customerInsightDao.delete(deletedSet)
        // Join rows are removed by insight id after the insights themselves.
        customerInsightWithMarketingSegmentJoinDao.deleteByCustomerInsight(deletedSet)
    }

    companion object {
        const val TYPE_JOURNEY = "Journey"
        const val TYPE_TODAY = "Today"
        const val TYPE_DAY_O_METER = "DayOMeter"
        const val TYPE_PHOTO = "Photo"
        const val TYPE_SKI_MOVIE = "Skimovie"
        const val TYPE_SPEED = "Speed"
        /**
         * This is the default source used by getCustomerInsightsByType when the caller passes
         * none.
         */
        const val SOURCE_SCREVER = "Screver"
    }
}
