/*
 * Gives the badge grid screen navigation actions to the badge, award, adventure and moments
 * screens by passing each call straight to NavigationGamificationAwardDirections. Each method
 * returns that class's NavDirections unchanged, and defaults let callers leave out optional
 * arguments. No state is kept and calls may come in any order.
 */
package com.meltero.ada.destinationgamification.v1.badge.grid

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

// Forwards to the actions of the shared award navigation graph
class BadgeListFragmentDirections private constructor() {
    /**
     * Callers use the class name alone, for example
     * BadgeListFragmentDirections.actionBadgeListFragment(), because the private constructor stops
     * anyone from creating an instance.
     */
    companion object {

        /**
         * qrString defaults to null, so callers that only have an activity id can leave it out.
         */
        fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(activityId, qrString)

        /**
         * Every parameter has a default, so a call with no arguments passes a null awardId, false
         * for both flags and no collected items.
         */
        fun actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false, displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? = null): NavDirections =
                NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation, displayNavigateToAdventure, collectedUiItems)

        /**
         * badgeId is required, while adventureId stays null unless the caller is inside an
         * adventure.
         */
        fun actionBadgeDetailFragment(badgeId: String, showAnimation: Boolean = false, adventureId: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation, adventureId)

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * activitiesMapBounds has no default, so callers must pass it, even when it is null.
         */
        fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds: LatLngBounds?): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean = false): NavDirections =
                NavigationGamificationAwardDirections.actionAwardListFragment(adventureId, displayNavigateToAdventure)

        /**
         * A null adventureIds array is passed on as null rather than being turned into an empty
         * array.
         */
        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
