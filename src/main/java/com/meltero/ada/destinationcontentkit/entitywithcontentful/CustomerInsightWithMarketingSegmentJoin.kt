/*
 * Row type linking a parent id to a child id with an order index. The table name sits in a
 * compile-time constant, which lets the Join annotation on this same class refer to it.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = CustomerInsightWithMarketingSegmentJoin.TABLE_NAME)
data class CustomerInsightWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        const val TABLE_NAME = "customer_insight_user_target_content_segments_join"
    }
}
