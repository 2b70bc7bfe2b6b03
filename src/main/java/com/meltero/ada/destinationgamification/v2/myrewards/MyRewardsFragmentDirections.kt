/*
 * Gives the rewards screen its navigation actions. Each function passes its arguments unchanged to
 * the matching action on NavigationGamificationVersion2Directions and returns the resulting
 * NavDirections. The private constructor means these companion functions are the only way to use
 * the class.
 */
package com.meltero.ada.destinationgamification.v2.myrewards

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class MyRewardsFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(
                adventureId
            )
        }

        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)
        }

        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)
        }

        /**
         * Only the adventure and level ids are required. The action id defaults to null and
         * justCollected to false, and all four values go through to the shared action in the same
         * order.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false,
        ): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
                gamificationAdventureId, gamificationLevelId, gamificationActionId, justCollected
            )
        }
    }
}
