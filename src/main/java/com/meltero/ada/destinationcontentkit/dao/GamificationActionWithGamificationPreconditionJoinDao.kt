/*
 * Reads the preconditions of a gamification action through
 * gamification_action_with_gamification_precondition_join, and removes the links of a set of
 * actions. The read suspends, while the delete blocks and needs a background thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationActionWithGamificationPreconditionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition

@Dao
abstract class GamificationActionWithGamificationPreconditionJoinDao :
    JoinBaseDao<GamificationActionWithGamificationPreconditionJoin> {

    /**
     * Inner join with no ORDER BY gives one precondition per link, unordered; links to missing
     * precondition rows drop out.
     */
    @Transaction
    @Query("SELECT * FROM gamification_precondition JOIN gamification_action_with_gamification_precondition_join ON (gamification_precondition.id = gamification_action_with_gamification_precondition_join.gamification_precondition_id) WHERE gamification_action_with_gamification_precondition_join.gamification_action_id = :gamificationActionId")
    abstract suspend fun gamificationPreconditionsForGamificationAction(gamificationActionId: String): List<GamificationPrecondition>

    /**
     * Precondition rows stay and only the links go.
     */
    @Query("DELETE FROM gamification_action_with_gamification_precondition_join WHERE gamification_action_id in (:deletedSet)")
    abstract fun deleteByGamificationActions(deletedSet: Set<String>)
}
