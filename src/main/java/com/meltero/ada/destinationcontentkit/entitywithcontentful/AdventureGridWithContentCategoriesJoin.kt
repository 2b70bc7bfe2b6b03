/*
 * Holds one ordered link between a parent id and a child id, stored under the table named in its
 * Join annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "adventure_grid_story_category_join")
data class AdventureGridWithContentCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
