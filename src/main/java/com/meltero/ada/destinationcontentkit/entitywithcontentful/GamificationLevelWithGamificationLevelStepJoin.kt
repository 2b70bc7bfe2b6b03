/*
 * Defines one row of the join table named by TABLE_NAME. It links a parentId to a childId, and
 * orderIndex keeps the position of that child within the parent's ordered list.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = GamificationLevelWithGamificationLevelStepJoin.TABLE_NAME)
data class GamificationLevelWithGamificationLevelStepJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    companion object {
        const val TABLE_NAME = "gamification_level_gamification_level_step_join"
    }
}
