/*
 * Stores gamification level steps together with their ordered links to gamification actions,
 * keeping the steps and the join rows in separate DAOs. Reads go to the step DAO or ask the join
 * DAO which steps use an action or which actions a step has. Writing steps rebuilds their action
 * joins, and deleting steps also removes those joins.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepWithGamificationActionJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStepWithGamificationActionJoin

class GamificationLevelStepRepository(
    private val gamificationLevelStepDao: GamificationLevelStepDao,
    private val gamificationLevelStepWithGamificationActionJoinDao: GamificationLevelStepWithGamificationActionJoinDao
) {
    suspend fun single(id: String): GamificationLevelStep? {
        return gamificationLevelStepDao.single(id)
    }

    suspend fun allByActionId(actionId: String): List<String> {
        return gamificationLevelStepWithGamificationActionJoinDao.allByActionId(actionId)
    }

    suspend fun gamificationActions(gamificationLevelStepId: String): List<GamificationAction> {
        return gamificationLevelStepWithGamificationActionJoinDao.gamificationActionsForGamificationLevelStep(gamificationLevelStepId)
    }

    /**
     * Each step's actions become join rows indexed by position: step S with actions [X, Y] gives
     * (S, X, 0) and (S, Y, 1). Null actions give no joins. The joins are built from actions before
     * updateIds runs on that step.
     */
    suspend fun insertOrUpdate(items: Array<GamificationLevelStep>) {
        val gamificationLevelStepWithGamificationActionsJoins = mutableListOf<GamificationLevelStepWithGamificationActionJoin>()
        items.forEach { it ->
            val joins: List<GamificationLevelStepWithGamificationActionJoin> = it.actions?.mapIndexed { index, action ->
                GamificationLevelStepWithGamificationActionJoin(it.id, action.id(), index)
            } ?: emptyList()
            gamificationLevelStepWithGamificationActionsJoins.addAll(joins)
            it.updateIds()
        }
        // Every written step id goes to the join DAO, even for steps with no actions.
        val deleteIds = items.map { it.id }

        gamificationLevelStepDao.insertOrUpdate(*items)
        gamificationLevelStepWithGamificationActionJoinDao.insertOrUpdateOrDelete(deleteIds, *gamificationLevelStepWithGamificationActionsJoins.toTypedArray())
    }

    /**
     * Step rows go first, then their join rows, keyed by the deleted step ids.
     */
    suspend fun delete(deletedSet: Set<String>) {
        gamificationLevelStepDao.delete(deletedSet)
        gamificationLevelStepWithGamificationActionJoinDao.deleteByGamificationLevelSteps(deletedSet)
    }
}
