/*
 * Reads and deletes gamification adventures. Two queries inner-join gamification_action on a
 * shared id. They therefore return only adventures that also have an action row, and that join
 * lets firstByActionId filter by action_reference.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure

@Dao
abstract class GamificationAdventureDao : BaseDao<GamificationAdventure> {

    @Query("SELECT * FROM gamification_action INNER JOIN gamification_adventure ON gamification_action.id = gamification_adventure.id")
    abstract suspend fun all(): List<GamificationAdventure>

    /**
     * Reads gamification_adventure alone, so no action row is needed; null when the id is absent.
     */
    @Query("SELECT * FROM gamification_adventure WHERE id = (:id)")
    abstract suspend fun single(id: String): GamificationAdventure?

    @Query("SELECT * FROM gamification_action INNER JOIN gamification_adventure ON gamification_action.id = gamification_adventure.id WHERE action_reference = :actionId LIMIT 1")
    abstract suspend fun firstByActionId(actionId: String): GamificationAdventure?

    @Query("DELETE FROM gamification_adventure WHERE id in (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
