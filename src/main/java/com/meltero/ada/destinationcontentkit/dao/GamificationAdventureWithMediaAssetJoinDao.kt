/*
 * Keeps the rows that tie gamification adventures (parentId) to media assets (childId), with one
 * read of an adventure's assets and two write paths for its ties.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset

@Dao
abstract class GamificationAdventureWithMediaAssetJoinDao : JoinBaseDao<GamificationAdventureWithMediaAssetJoin> {
    @Transaction
    @Query(
        "SELECT  a.*  FROM MediaAsset as a " +
            "INNER JOIN GamificationAdventureWithMediaAssetJoin as tijoin ON a.id = tijoin.childId " +
            "WHERE parentId = :gamificationAdventureId"
    )
    abstract suspend fun mediaAssetsForGamificationAdventure(gamificationAdventureId: String): List<MediaAsset>

    /**
     * Upserts the given ties, then for each distinct parent id deletes that parent's ties whose
     * childId is absent from the ties passed for it; e.g. parent A with ties (A,x),(A,y) removes
     * an older (A,z).
     */
    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationAdventureWithMediaAssetJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    @Query("DELETE FROM GamificationAdventureWithMediaAssetJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationAdventures(deletedSet: Set<String>)
}
