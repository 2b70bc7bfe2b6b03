/*
 * Holds one join row that pairs a parent id with a child id and an order index. TABLE_NAME names
 * the adventure-badge join table, and the Join annotation passes it on.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = MyMomentsAdventureWithMyMomentsBadgeJoin.TABLE_NAME)
data class MyMomentsAdventureWithMyMomentsBadgeJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    companion object {
        const val TABLE_NAME = "my_moments_adventure_my_moments_badge_join"
    }
}
