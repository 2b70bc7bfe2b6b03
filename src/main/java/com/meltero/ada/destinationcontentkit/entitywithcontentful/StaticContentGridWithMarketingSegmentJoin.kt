/*
 * Row type for the static content grid to marketing segment join table. Being a plain class, not a
 * data class, it compares two rows by identity rather than by their fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "static_content_grid_marketing_segment_join")
class StaticContentGridWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
