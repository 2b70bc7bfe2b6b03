/*
 * Each navigation action for the adventure list screen is forwarded to the same-named factory in
 * NavigationGamificationAwardDirections, with the arguments passed through in the same order. The
 * private constructor leaves the companion object as the only way to reach these functions. The
 * defaults declared here fill any omitted arguments before the delegate is called. No state is
 * kept, and each call returns whatever NavDirections the delegate builds.
 */
package com.meltero.ada.destinationgamification.v1.adventure.grid

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

class AdventureListFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only function without a declared return type, so its result type is whatever
         * the delegate returns; qrString defaults to null.
         */
        fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null) = NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(activityId, qrString)

        /**
         * Every parameter has a default, so a call with no arguments passes a null award id, a
         * null collected-items model and two false flags.
         */
        fun actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false, displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? = null): NavDirections =
            NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation, displayNavigateToAdventure, collectedUiItems)

        fun actionBadgeDetailFragment(badgeId: String, showAnimation: Boolean = false, adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation, adventureId)

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * Neither parameter has a default, so callers must pass the bounds explicitly, even when
         * they are null.
         */
        fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds: LatLngBounds?): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean = false): NavDirections =
            NavigationGamificationAwardDirections.actionAwardListFragment(adventureId, displayNavigateToAdventure)

        /**
         * The array may be null, matching the argument type the delegate accepts.
         */
        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections = NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        /**
         * A concrete adventure id is always required here, unlike the list actions above where the
         * id may be null.
         */
        fun actionAdventureCheckListFragment(adventureId: String): NavDirections = NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
