/*
 * Declares a join row for story_marketing_segment_join. It is a plain class, not a data class, so
 * two rows with equal fields are not equal.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "story_marketing_segment_join")
class StoryWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
