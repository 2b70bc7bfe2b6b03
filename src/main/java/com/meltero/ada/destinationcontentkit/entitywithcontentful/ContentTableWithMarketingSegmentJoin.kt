/*
 * Join row for content_table_marketing_segment_join that links a parent id to a child id, with
 * orderIndex giving the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "content_table_marketing_segment_join")
data class ContentTableWithMarketingSegmentJoin(
	override val parentId: String,
	override val childId: String,
	override val orderIndex: Int
) : JoinBase()
