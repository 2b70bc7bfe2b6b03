/*
 * Declares a join row for the story_story_category_join table that links a parentId to a childId
 * at an orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

@Join(tableName = "story_story_category_join")
data class StoryAndStoryCategoryJoin(
    override val parentId: String,
    override val childId: String,
    val seoSlug: LocalizedString?,
    override val orderIndex: Int,
) : JoinBase()
