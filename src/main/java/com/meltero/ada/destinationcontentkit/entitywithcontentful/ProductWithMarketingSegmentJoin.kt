/*
 * Data class for one row of the product_marketing_segment_join table, carrying the parentId,
 * childId and orderIndex values that JoinBase declares.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_marketing_segment_join")
data class ProductWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
