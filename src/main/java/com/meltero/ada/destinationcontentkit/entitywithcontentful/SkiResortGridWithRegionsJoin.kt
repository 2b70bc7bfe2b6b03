/*
 * Describes one row of the join table named in @Join, linking a ski resort grid parent id to a
 * region child id at position orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ski_resort_grid_region_join")
data class SkiResortGridWithRegionsJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
