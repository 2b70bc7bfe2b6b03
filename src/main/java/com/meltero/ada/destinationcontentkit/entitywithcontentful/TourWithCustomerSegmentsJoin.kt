/*
 * Records one tour to customer segment link, from parentId to childId, with orderIndex keeping the
 * tour's segments in order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_customer_segments_join")
data class TourWithCustomerSegmentsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
