/*
 * Holds one row of tour_tour_detail_join, linking a parentId to a childId with an orderIndex;
 * equal field values make equal rows.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_tour_detail_join")
data class TourWithTourDetailsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
