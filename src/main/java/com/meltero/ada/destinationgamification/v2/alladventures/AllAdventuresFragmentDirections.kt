/*
 * Exposes navigation actions for the all-adventures screen by forwarding each call, with its
 * arguments unchanged, to the matching action in NavigationGamificationVersion2Directions. The
 * private constructor means callers use only the companion functions, and each one returns the
 * NavDirections built there.
 */
package com.meltero.ada.destinationgamification.v2.alladventures

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationVersion2Directions
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData

class AllAdventuresFragmentDirections private constructor() {
  companion object {
    fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
      NavigationGamificationVersion2Directions.actionFragmentSingleAdventure(adventureId)

    fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
      NavigationGamificationVersion2Directions.actionFragmentBadgeDetail(badgeData)

    fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
      NavigationGamificationVersion2Directions.actionFragmentAwardDetail(awardData)

    /**
     * The action id defaults to null and justCollected to false, so callers that only know the
     * adventure and level ids can omit both; the values are passed along in the same order as
     * declared.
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
