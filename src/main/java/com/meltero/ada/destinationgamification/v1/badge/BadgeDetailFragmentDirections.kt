/*
 * Exposes the navigation actions available from the badge detail screen as companion functions,
 * each returning a NavDirections. Every function forwards its arguments unchanged to the function
 * of the same name on NavigationGamificationAwardDirections. The destinations and argument keys
 * are therefore decided there, and the defaults declared here only fill in parameters a caller
 * omits.
 */
package com.meltero.ada.destinationgamification.v1.badge

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor makes the companion functions the only way to use this class.
 */
class BadgeDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null):
        NavDirections =
        NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(activityId, qrString)

    public fun
        /**
         * Every parameter has a default, so this action can be built with no arguments at all,
         * leaving awardId null.
         */
        actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false,
        displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? =
        null): NavDirections =
        NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation,
        displayNavigateToAdventure, collectedUiItems)

    /**
     * Takes the same three parameters, with the same defaults, as BadgeDetailFragmentArgs. badgeId
     * is required, in line with the non-null check in its readers.
     */
    public fun actionBadgeDetailFragment(
      badgeId: String,
      showAnimation: Boolean = false,
      adventureId: String? = null
    ): NavDirections =
        NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation,
        adventureId)

    public fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
        NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

    /**
     * activitiesMapBounds has no default, so callers must pass it explicitly even when they have
     * no bounds and pass null.
     */
    public fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds:
        LatLngBounds?): NavDirections =
        NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId,
        activitiesMapBounds)

    public fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
        NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

    public fun actionAwardListFragment(adventureId: String? = null,
        displayNavigateToAdventure: Boolean = false): NavDirections =
        NavigationGamificationAwardDirections.actionAwardListFragment(adventureId,
        displayNavigateToAdventure)

    public fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
        NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

    public fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
        NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
  }
}
