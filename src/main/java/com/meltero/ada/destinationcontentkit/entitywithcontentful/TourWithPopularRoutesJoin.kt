/*
 * Holds one row of tour_popular_route_join, linking parentId to childId with an orderIndex; data
 * class equality compares all three values.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_popular_route_join")
data class TourWithPopularRoutesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
