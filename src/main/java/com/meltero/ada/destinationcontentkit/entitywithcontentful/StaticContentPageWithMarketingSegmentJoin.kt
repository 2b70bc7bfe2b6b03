/*
 * Join row linking a static content page to a marketing segment; a plain class, so two rows
 * compare equal only by reference.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "static_content_page_marketing_segment_join")
class StaticContentPageWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
