/*
 * Room DAO for GamificationLevel rows, which can also find a level from a gamification action by
 * walking two join tables.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel

@Dao
abstract class GamificationLevelDao : BaseDao<GamificationLevel> {
    @Transaction
    @Query("SELECT * FROM GamificationLevel WHERE id = :id")
    abstract suspend fun single(id: String): GamificationLevel

    // Level reached through its level steps that contain the given action.
    @Transaction
    @Query(
        "SELECT  gl.*  FROM GamificationLevel as gl " +
            "INNER JOIN GamificationLevelWithGamificationLevelStepJoin as lsjoin ON gl.id = lsjoin.parentId " +
            "INNER JOIN GamificationLevelStepWithGamificationActionJoin as sajoin ON lsjoin.childId = sajoin.parentId " +
            "WHERE sajoin.childId = :actionId LIMIT 1"
    )
    /**
     * Path: the action id matches sajoin.childId, whose parentId is a level step, which lsjoin
     * maps to its parent level; with several matches LIMIT 1 keeps one, and without ORDER BY which
     * one is not fixed.
     */
    abstract suspend fun firstByActionId(actionId: String): GamificationLevel

    @Query("DELETE FROM GamificationLevel WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
