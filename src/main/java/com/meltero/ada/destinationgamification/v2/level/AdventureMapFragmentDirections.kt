/*
 * Exposes the adventure map screen's outgoing navigation actions as companion functions that
 * forward each call unchanged to NavigationGamificationVersion2Directions, so this screen reaches
 * the same destinations as the rest of that graph. The private constructor leaves the companion as
 * the only entry point.
 */
package com.meltero.ada.destinationgamification.v2.level

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class AdventureMapFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections = NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)

        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections = NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)

        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections = NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)

        /**
         * Its defaults, a null action id and false, match the defaults declared in
         * AdventureMapFragmentArgs.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false,
        ): NavDirections = NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
            gamificationAdventureId = gamificationAdventureId,
            gamificationLevelId = gamificationLevelId,
            gamificationActionId = gamificationActionId,
            justCollected = justCollected,
        )
    }
}
