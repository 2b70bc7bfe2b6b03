/*
 * Navigation helpers for the adventure screens. Each one forwards its arguments to the matching
 * action in NavigationGamificationVersion2Directions and returns the resulting NavDirections. The
 * private constructor means the class is used only through its companion object.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class AdventuresFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)
        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)
        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)
        /**
         * The defaults mean a call with only the adventure and level ids passes a null action id
         * and justCollected false. Arguments are forwarded by name.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false,
        ): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
                gamificationAdventureId = gamificationAdventureId,
                gamificationLevelId = gamificationLevelId,
                gamificationActionId = gamificationActionId,
                justCollected = justCollected,
            )
    }
}
