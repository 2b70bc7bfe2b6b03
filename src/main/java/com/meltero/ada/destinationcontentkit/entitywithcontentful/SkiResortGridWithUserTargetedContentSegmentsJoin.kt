/*
 * Describes one row of the join table named in @Join, linking a ski resort grid parent id to a
 * marketing segment child id, with orderIndex holding the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ski_resort_grid_marketing_segment_join")
data class SkiResortGridWithUserTargetedContentSegmentsJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
