/*
 * Row of the adventure_grid_marketing_segment_join table that links a parentId to a childId, with
 * an orderIndex for the pair.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "adventure_grid_marketing_segment_join")
data class AdventureGridWithUserTargetedContentSegmentsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
