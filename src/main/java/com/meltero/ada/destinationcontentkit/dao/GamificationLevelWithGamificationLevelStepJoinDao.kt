/*
 * Keeps the rows that tie gamification levels (parentId) to level steps (childId); together with
 * the step-to-action ties it forms the path GamificationLevelDao follows from an action to a
 * level.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelWithGamificationLevelStepJoin

@Dao
abstract class GamificationLevelWithGamificationLevelStepJoinDao : JoinBaseDao<GamificationLevelWithGamificationLevelStepJoin> {
    /**
     * The inner join drops ties whose step row is missing; one result per matching tie.
     */
    @Transaction
    @Query(
        "SELECT  gls.*  FROM GamificationLevelStep as gls " +
            "INNER JOIN GamificationLevelWithGamificationLevelStepJoin as tijoin ON gls.id = tijoin.childId " +
            "WHERE parentId = :gamificationLevelId"
    )
    abstract suspend fun gamificationLevelStepsForGamificationLevel(gamificationLevelId: String): List<GamificationLevelStep>

    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationLevelWithGamificationLevelStepJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    /**
     * Ids of the levels that contain the given step, read from the join table alone.
     */
    @Transaction
    @Query("SELECT parentId FROM GamificationLevelWithGamificationLevelStepJoin WHERE childId = :levelStepId")
    abstract suspend fun allByLevelStepId(levelStepId: String): List<String>

    /**
     * Leaves the steps themselves in place.
     */
    @Query("DELETE FROM GamificationLevelWithGamificationLevelStepJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationLevels(deletedSet: Set<String>)
}
