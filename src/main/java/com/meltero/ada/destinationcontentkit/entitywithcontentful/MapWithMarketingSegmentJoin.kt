/*
 * Join row with a parent id, a child id and an order index, whose table name comes from the @Join
 * annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "map_marketing_segment_join")
data class MapWithMarketingSegmentJoin(
	override val parentId: String,
	override val childId: String,
	override val orderIndex: Int
) : JoinBase()
