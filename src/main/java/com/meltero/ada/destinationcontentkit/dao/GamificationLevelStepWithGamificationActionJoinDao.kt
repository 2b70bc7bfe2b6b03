/*
 * Keeps the rows that tie gamification level steps (parentId) to gamification actions (childId),
 * resolving both directions: from an action to the steps that hold it and from a step to its
 * actions.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStepWithGamificationActionJoin

@Dao
abstract class GamificationLevelStepWithGamificationActionJoinDao : JoinBaseDao<GamificationLevelStepWithGamificationActionJoin> {
    /**
     * Returns parent step ids only, without checking that those steps still exist.
     */
    @Transaction
    @Query("SELECT parentId FROM GamificationLevelStepWithGamificationActionJoin WHERE childId = :actionId")
    abstract suspend fun allByActionId(actionId: String): List<String>

    @Transaction
    @Query(
        "SELECT  ga.*  FROM GamificationAction as ga " +
            "INNER JOIN GamificationLevelStepWithGamificationActionJoin as tijoin ON ga.id = tijoin.childId " +
            "WHERE parentId = :gamificationLevelStepId"
    )
    abstract suspend fun gamificationActionsForGamificationLevelStep(gamificationLevelStepId: String): List<GamificationAction>

    /**
     * If no ties are passed at all, every tie of each listed step is deleted.
     */
    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationLevelStepWithGamificationActionJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    /**
     * Clears all ties of the listed steps; GamificationAction rows stay.
     */
    @Query("DELETE FROM GamificationLevelStepWithGamificationActionJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationLevelSteps(deletedSet: Set<String>)
}
