/*
 * Lists the navigation actions available from the badge detail screen. Each one forwards to the
 * function of the same name on NavigationGamificationVersion2Directions, so this screen reuses the
 * graph-wide actions. The private constructor leaves the companion functions as the only way to
 * use the class.
 */
package com.meltero.ada.destinationgamification.v2.badge

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class BadgeDetailFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)

        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)

        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)

        /**
         * Only the adventure and level ids are required. A two-argument call passes a null action
         * id and justCollected set to false.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false
        ): NavDirections = NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
            gamificationAdventureId,
            gamificationLevelId,
            gamificationActionId,
            justCollected
        )
    }
}
