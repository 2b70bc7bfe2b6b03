/*
 * Gathers the navigation actions that can be reached from the moments activity screen into one
 * holder that cannot be instantiated, so callers use it through its companion object. Each
 * function passes its arguments unchanged to the action of the same name in
 * NavigationGamificationAwardDirections and returns the NavDirections it gets back. Defaults
 * declared here apply when a caller leaves an argument out, and the filled-in values are then
 * forwarded.
 */
package com.meltero.ada.destinationgamification.v1.activity

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.google.android.gms.maps.model.LatLngBounds

class MyMomentsActivityFragmentDirections private constructor() {
    companion object {
        /**
         * activityId is required here because MyMomentsActivityFragmentArgs throws when that
         * argument is missing or null.
         */
        fun actionMyMomentsActivityFragment(
            activityId: String,
            qrString: String? = null
        ): NavDirections = NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(activityId,
                qrString)

        /**
         * All four parameters have defaults, so a call with no arguments is valid and forwards
         * null, false, false and null.
         */
        fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null
        ): NavDirections = NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation,
                displayNavigateToAdventure, collectedUiItems)

        fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null
        ): NavDirections = NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation,
                adventureId)

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * activitiesMapBounds has no default, so callers must pass it explicitly, even when it is
         * null.
         */
        fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds: LatLngBounds?):
                NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId,
                activitiesMapBounds)

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean = false):
                NavDirections = NavigationGamificationAwardDirections.actionAwardListFragment(adventureId,
                displayNavigateToAdventure)

        /**
         * A null adventureIds array is forwarded as is, not replaced with an empty array.
         */
        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
