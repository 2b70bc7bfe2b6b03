/*
 * Data class pairing a parent id with a child id at a position given by orderIndex, compared and
 * hashed on all three fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = GamificationAdventureWithGamificationLevelJoin.TABLE_NAME)
data class GamificationAdventureWithGamificationLevelJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        const val TABLE_NAME = "gamification_adventure_gamification_level_join"
    }
}
