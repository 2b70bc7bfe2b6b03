/*
 * Declares a join row for the story_asset_join table that links a parentId to a childId, with
 * orderIndex giving the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "story_asset_join")
data class StoryAndAssetJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
