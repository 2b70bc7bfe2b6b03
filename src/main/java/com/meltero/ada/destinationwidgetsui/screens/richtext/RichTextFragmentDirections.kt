/*
 * Exposes the rich text screen's navigation actions by forwarding each call unchanged to
 * NavigationGamificationVersion2Directions. Callers in this package can then reach the
 * gamification graph's single adventure, badge detail, award detail and adventure map destinations
 * without importing that class.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

/**
 * Only the companion's factory functions are usable, because the private constructor blocks
 * instances.
 */
class RichTextFragmentDirections private constructor() {
    companion object {
        fun actionFragmentSingleAdventure(adventureId: String): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)
        }

        fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)
        }

        fun actionFragmentAwardDetail(awardData: AwardData): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)
        }

        /**
         * Only the adventure and level ids are required; the action id defaults to null and
         * justCollected defaults to false, and all four go through in the same order.
         */
        fun actionFragmentAdventureMap(
            gamificationAdventureId: String,
            gamificationLevelId: String,
            gamificationActionId: String? = null,
            justCollected: Boolean = false
        ): NavDirections {
            return NavigationGamificationVersion2Directions.actionFragmentAdventureMap(
                gamificationAdventureId,
                gamificationLevelId,
                gamificationActionId,
                justCollected
            )
        }
    }
}
