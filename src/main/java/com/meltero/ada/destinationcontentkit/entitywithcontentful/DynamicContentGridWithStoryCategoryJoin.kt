/*
 * Holds an ordered parentId-to-childId link with the same three JoinBase overrides as the region
 * join.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Only this table name differs.
 */
@Join(tableName = "dynamic_content_grid_story_category_join")
internal data class DynamicContentGridWithStoryCategoryJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
