/*
 * Builds the NavDirections used to leave the adventure checklist screen, with each function
 * forwarding its arguments unchanged to the function of the same name on
 * NavigationGamificationAwardDirections and returning its result. Nothing is stored, so the
 * functions can be called in any order, and callers pass the result to a NavController. Defaults
 * declared here, such as a null qrString or a false showAnimation, apply only when a caller leaves
 * that argument out, and are then passed on explicitly.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor blocks instances, so all access goes through the companion object's
 * functions.
 */
class AdventureCheckListFragmentDirections private constructor() {
    companion object {
        /**
         * qrString defaults to null, so callers that only know the activity id can call this with
         * one argument; both values are forwarded by name.
         */
        fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
                    activityId =  activityId, qrString =  qrString
            )

        /**
         * Arguments are forwarded by position, so their order here must match the parameter order
         * of the target function.
         */
        fun actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false, displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? = null): NavDirections =
                NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation, displayNavigateToAdventure, collectedUiItems)

        fun actionBadgeDetailFragment(badgeId: String, showAnimation: Boolean = false, adventureId: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation, adventureId)

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * activitiesMapBounds has no default, so every caller must pass either a LatLngBounds or
         * an explicit null.
         */
        fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds: LatLngBounds?): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean = false): NavDirections =
                NavigationGamificationAwardDirections.actionAwardListFragment(adventureId, displayNavigateToAdventure)

        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
                NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
