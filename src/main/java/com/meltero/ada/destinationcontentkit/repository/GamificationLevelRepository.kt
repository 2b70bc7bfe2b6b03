/*
 * Stores gamification levels together with their ordered links to level steps, keeping the levels
 * and the join rows in separate DAOs. Reads either go to the level DAO or ask the join DAO for
 * step ids or step entities linked to a level. Writing levels also rebuilds their join rows, and
 * deleting levels also deletes their joins, so the two tables change together.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationLevelDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelWithGamificationLevelStepJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelWithGamificationLevelStepJoin

class GamificationLevelRepository(
    private val gamificationLevelDao: GamificationLevelDao,
    private val gamificationLevelWithGamificationLevelStepJoinDao: GamificationLevelWithGamificationLevelStepJoinDao
) {
    suspend fun single(id: String): GamificationLevel? {
        return gamificationLevelDao.single(id)
    }

    suspend fun allByLevelStepId(levelStepId: String): List<String> {
        return gamificationLevelWithGamificationLevelStepJoinDao.allByLevelStepId(levelStepId)
    }

    suspend fun firstByActionId(actionId: String): GamificationLevel? {
        return gamificationLevelDao.firstByActionId(actionId)
    }

    suspend fun gamificationLevelSteps(gamificationLevelId: String): List<GamificationLevelStep> {
        return gamificationLevelWithGamificationLevelStepJoinDao.gamificationLevelStepsForGamificationLevel(gamificationLevelId)
    }

    /**
     * Each level's steps list becomes join rows that keep its position: level L with steps [A, B]
     * gives (L, A, 0) and (L, B, 1). A level whose steps is null adds no joins.
     */
    suspend fun insertOrUpdate(items: Array<GamificationLevel>) {
        val gamificationLevelWithGamificationLevelStepJoins = mutableListOf<GamificationLevelWithGamificationLevelStepJoin>()
        items.forEach { level ->
            val joins: List<GamificationLevelWithGamificationLevelStepJoin> = level.steps?.mapIndexed { index, cdaEntry ->
                GamificationLevelWithGamificationLevelStepJoin(level.id, cdaEntry.id(), index)
            } ?: emptyList()
            gamificationLevelWithGamificationLevelStepJoins.addAll(joins)
        }
        // Holds the id of every level written, including levels with no steps, and is passed
        // alongside the new joins.
        val deleteIds = items.map { it.id }

        // Level rows are written before their join rows.
        gamificationLevelDao.insertOrUpdate(*items)
        gamificationLevelWithGamificationLevelStepJoinDao.insertOrUpdateOrDelete(
            deleteIds,
            *gamificationLevelWithGamificationLevelStepJoins.toTypedArray())
    }

    /**
     * Removes the levels first, then every join row whose level id is in the set.
     */
    suspend fun delete(deletedSet: Set<String>) {
        gamificationLevelDao.delete(deletedSet)
        gamificationLevelWithGamificationLevelStepJoinDao.deleteByGamificationLevels(deletedSet)
    }
}
