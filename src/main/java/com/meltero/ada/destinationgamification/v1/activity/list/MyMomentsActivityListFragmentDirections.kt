/*
 * Exposes the navigation actions available from the activity list screen, each passing its
 * arguments unchanged to NavigationGamificationAwardDirections. The private constructor leaves the
 * companion functions as the only entry point. The defaults match the optional arguments, so
 * callers pass only the required ones.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

public class MyMomentsActivityListFragmentDirections private constructor() {
    public companion object {
        /**
         * qrString defaults to null, so callers may pass just the activity id.
         */
        public fun actionMyMomentsActivityFragment(activityId: String,
                qrString: String? = null): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
                activityId,
            qrString
                )

        /**
         * Every argument is optional, so this action can be built without an award id.
         */
        public fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null,
        ): NavDirections =
            NavigationGamificationAwardDirections.actionAwardDetailFragment(
                awardId,
                showAnimation,
                displayNavigateToAdventure,
                collectedUiItems
            )

        /**
         * badgeId is required, while adventureId may be left null.
         */
        public fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null,
        ): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeDetailFragment(
                badgeId,
                showAnimation,
                adventureId
            )

        public fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        public fun
                /**
                 * activitiesMapBounds has no default and must be passed, even as null, matching
                 * MyMomentsActivityListFragmentArgs, which requires the key to be present.
                 */
                actionMyMomentsActivityListFragment(adventureId: String,
                activitiesMapBounds: LatLngBounds?): NavDirections =
                NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId
            , activitiesMapBounds)

        public fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        /**
         * Both arguments are optional; displayNavigateToAdventure defaults to false.
         */
        public fun actionAwardListFragment(
            adventureId: String? = null,
            displayNavigateToAdventure: Boolean = false,
        ): NavDirections =
            NavigationGamificationAwardDirections.actionAwardListFragment(
                adventureId,
                displayNavigateToAdventure
            )

        /**
         * adventureIds defaults to null and is passed on as given.
         */
        public fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        /**
         * Requires the adventure id, with no default.
         */
        public fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
