/*
 * Lists the media assets attached to a gamification action via
 * gamification_action_media_asset_join, and clears those links for a set of actions.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset

@Dao
abstract class GamificationActionWithMediaAssetJoinDao :
    JoinBaseDao<GamificationActionWithMediaAssetJoin> {

    /**
     * Unordered, with one media asset per link row; assets with no link to this action are
     * excluded.
     */
    @Transaction
    @Query("SELECT * FROM media_asset JOIN gamification_action_media_asset_join ON (media_asset.id = gamification_action_media_asset_join.media_asset_id) WHERE gamification_action_media_asset_join.gamification_action_id = :gamificationActionId")
    abstract suspend fun mediaAssetsForGamificationAction(gamificationActionId: String): List<MediaAsset>

    /**
     * Blocking.
     */
    @Query("DELETE FROM gamification_action_media_asset_join WHERE gamification_action_id in (:deletedSet)")
    abstract fun deleteByGamificationActions(deletedSet: Set<String>)
}
