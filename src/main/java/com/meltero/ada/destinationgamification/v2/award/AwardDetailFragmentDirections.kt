/*
 * Lists the navigation actions reachable from the award detail screen. Each one passes its
 * arguments unchanged to the graph-wide NavigationGamificationVersion2Directions, so this screen
 * offers the same targets. The private constructor leaves the companion as the only entry point.
 */
package com.meltero.ada.destinationgamification.v2.award

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

public class AwardDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
        NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)

    public fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
        NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)

    public fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
        NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)

    public
        /**
         * When only the adventure and level ids are given, the action id is null and justCollected
         * is false.
         */
        fun actionFragmentAdventureMap(
      gamificationAdventureId: String,
      gamificationLevelId: String,
      gamificationActionId: String? = null,
      justCollected: Boolean = false
    ): NavDirections =
        NavigationGamificationVersion2Directions.actionFragmentAdventureMap(gamificationAdventureId,
        gamificationLevelId, gamificationActionId, justCollected)
  }
}
