/*
 * Lists the navigation actions available from the single-adventure screen. Each one delegates to
 * the matching action in NavigationGamificationVersion2Directions and passes its arguments through
 * unchanged. The private constructor leaves the companion functions as the only way in.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class SingleAdventureFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)

        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)

        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)

        /**
         * Only the adventure id and the level id are required. When called with just those two, no
         * action id is passed and justCollected is false.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false,
        ): NavDirections =
            NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
                gamificationAdventureId,
                gamificationLevelId,
                gamificationActionId,
                justCollected
            )
    }
}
