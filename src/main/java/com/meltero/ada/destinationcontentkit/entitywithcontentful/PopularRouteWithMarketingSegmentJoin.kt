/*
 * One row pairing a parent id with a child id and an orderIndex, in the table named on the
 * annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "popular_route_marketing_segment_join")
data class PopularRouteWithMarketingSegmentJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int) : JoinBase()
