/*
 * Data class holding a parent id, a child id and their orderIndex; equality and hashing use all
 * three fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = GamificationAdventureWithServiceProviderJoin.TABLE_NAME)
data class GamificationAdventureWithServiceProviderJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        const val TABLE_NAME = "gamification_adventure_service_provider_join"
    }
}
