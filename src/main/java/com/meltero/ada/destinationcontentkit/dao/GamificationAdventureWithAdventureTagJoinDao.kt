/*
 * Lists the adventure tags of a gamification adventure through
 * gamification_adventure_adventure_tag_join, and removes those links for a set of adventures.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithAdventureTagJoin

@Dao
abstract class GamificationAdventureWithAdventureTagJoinDao :
    JoinBaseDao<GamificationAdventureWithAdventureTagJoin> {

    /**
     * Inner join with no ORDER BY: tags come back unordered, one per link, and a dangling link
     * yields nothing.
     */
    @Transaction
    @Query("SELECT * FROM adventure_tag JOIN gamification_adventure_adventure_tag_join ON (adventure_tag.id = gamification_adventure_adventure_tag_join.adventure_tag_id) WHERE gamification_adventure_adventure_tag_join.gamification_adventure_id = :gamificationAdventureId")
    abstract suspend fun adventureTagsForGamificationAdventure(gamificationAdventureId: String): List<AdventureTag>

    /**
     * Blocking; tag rows remain.
     */
    @Query("DELETE FROM gamification_adventure_adventure_tag_join WHERE gamification_adventure_id in (:deletedSet)")
    abstract fun deleteByGamificationAdventures(deletedSet: Set<String>)
}
