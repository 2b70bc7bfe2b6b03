/*
 * Holds one row of tour_region_join, linking parentId to childId with an orderIndex; plain class,
 * so equality is by instance.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_region_join")
class TourWithRegionsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
