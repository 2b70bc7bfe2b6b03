/*
 * Holds one ordered link from a parent id to a child id, declared as a join on the
 * banner_story_category_join table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "banner_story_category_join")
data class BannerWithStoryCategoryJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
