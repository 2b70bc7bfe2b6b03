/*
 * Row of the category_grid_story_category_join table that pairs a parent id with a child id, with
 * orderIndex giving the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "category_grid_story_category_join")
data class CategoryGridWithStoryCategoryJoin (
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
): JoinBase()
