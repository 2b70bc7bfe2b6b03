/*
 * Holds one row of tour_story_category_join; as a data class it gets generated equals, hashCode
 * and copy over parentId, childId and orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_story_category_join")
data class TourWithStoryCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
