/*
 * Pairs a parentId with a childId and an orderIndex, overriding all three from JoinBase; the @Join
 * annotation names its table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "dynamic_content_grid_marketing_segment_join")
internal data class DynamicContentGridWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
