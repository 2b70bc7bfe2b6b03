/*
 * Describes one row of the event grid to region join table, pairing a parentId and childId with an
 * orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "event_grid_region_join")
data class EventGridWithRegion(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
