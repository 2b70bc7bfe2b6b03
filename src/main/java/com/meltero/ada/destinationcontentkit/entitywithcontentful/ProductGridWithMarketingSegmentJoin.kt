/*
 * Holds one link between a product grid and a marketing segment by id, plus an orderIndex, in the
 * join table named above.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_grid_marketing_segment_join")
data class ProductGridWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
