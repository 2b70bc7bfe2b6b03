/*
 * Keeps the rows that tie gamification adventures (parentId) to levels (childId): it reads an
 * adventure's levels or a level's adventures, and rewrites or bulk-deletes the ties per adventure.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithGamificationLevelJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel

@Dao
abstract class GamificationAdventureWithGamificationLevelJoinDao : JoinBaseDao<GamificationAdventureWithGamificationLevelJoin> {
    /**
     * Only levels that have a tie to this adventure and a row in GamificationLevel come back, one
     * per matching tie.
     */
    @Transaction
    @Query(
        "SELECT  gl.*  FROM GamificationLevel as gl " +
            "INNER JOIN GamificationAdventureWithGamificationLevelJoin as tijoin ON gl.id = tijoin.childId " +
            "WHERE parentId = :gamificationAdventureId"
    )
    abstract suspend fun gamificationLevelsForGamificationAdventure(gamificationAdventureId: String): List<GamificationLevel>

    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationAdventureWithGamificationLevelJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }
    /**
     * Reverse lookup: the ids of every adventure that ties to the given level.
     */
    @Query("SELECT parentId FROM GamificationAdventureWithGamificationLevelJoin WHERE childId = :levelId")
    abstract suspend fun allByLevelId(levelId: String): List<String>
    @Query("DELETE FROM GamificationAdventureWithGamificationLevelJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationAdventures(deletedSet: Set<String>)
}
