/*
 * Data class for one ordered parent-to-child link, compared and hashed on all three fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = GamificationActionWithMediaAssetJoin.TABLE_NAME)
data class GamificationActionWithMediaAssetJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        const val TABLE_NAME = "gamification_action_media_asset_join"
    }
}
