/*
 * Describes one row of the "map_group_marketing_segment_join" table: a parent id, a child id and
 * an order index, built on JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "map_group_marketing_segment_join")
data class MapGroupWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
