/*
 * Links customer insights to marketing segments, with the insight id held in
 * user_targeted_content_segment and the segment id in user_segment; one call deletes an insight's
 * links and the other returns its segments.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsightWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class CustomerInsightWithMarketingSegmentJoinDao : JoinBaseDao<CustomerInsightWithMarketingSegmentJoin> {

    @Query("""
        DELETE FROM CustomerInsightWithMarketingSegmentJoin
        WHERE user_targeted_content_segment IN (:deletedSet)
    """)
    abstract suspend fun deleteByCustomerInsight(deletedSet: Set<String>)

    /**
     * There is no ORDER BY, so segment order is undefined, and a null insight id matches nothing.
     */
    @Query("""
        SELECT segment.* FROM MarketingSegment as segment
        INNER JOIN CustomerInsightWithMarketingSegmentJoin as customer_insight ON customer_insight.user_segment = segment.id
        WHERE customer_insight.user_targeted_content_segment = :customerInsightId
    """)
    abstract suspend fun marketingSegmentsByCustomerInsight(customerInsightId: String?): List<MarketingSegment>
}
