/*
 * Loads gamification actions by id or by action_reference, and deletes them by id set. Two
 * reference lookups share one LIMIT 1 query and differ only in nullability; a third returns every
 * match.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction

@Dao
abstract class GamificationActionDao : BaseDao<GamificationAction> {

    @Transaction
    @Query("SELECT * FROM gamification_action WHERE id = :id LIMIT 1")
    abstract suspend fun single(id: String): GamificationAction

    @Transaction
    @Query("SELECT * FROM gamification_action WHERE action_reference = (:actionReferenceId) LIMIT 1")
    abstract suspend fun singleByActionReference(actionReferenceId: String): GamificationAction

    /**
     * Null when nothing matches; with several matches, LIMIT 1 without ORDER BY picks an
     * unspecified one.
     */
    @Transaction
    @Query("SELECT * FROM gamification_action WHERE action_reference = (:actionReferenceId) LIMIT 1")
    abstract suspend fun firstByActionReference(actionReferenceId: String): GamificationAction?

    @Transaction
    @Query("SELECT * FROM gamification_action WHERE action_reference = (:actionReferenceId)")
    abstract suspend fun allByActionReference(actionReferenceId: String): List<GamificationAction>

    /**
     * Suspend, so callers must be in a coroutine.
     */
    @Query("DELETE FROM gamification_action WHERE id in (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
