/*
 * Gathers the navigation actions reachable from this screen as companion functions. Each function
 * passes its arguments, unchanged and in order, to the function of the same name on
 * NavigationGamificationAwardDirections and returns the NavDirections it builds. Defaults declared
 * here are applied before forwarding, so omitting an optional argument sends null or false
 * explicitly, whatever defaults the target declares.
 */
package com.meltero.ada.destinationgamification.award.unlock

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class UnlockAwardFragmentDirections private constructor() {
    companion object {
        fun actionMyMomentsActivityFragment(
            activityId: String,
            qrString: String? = null,
        ): NavDirections = NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
            activityId,
            qrString,
        )

        /**
         * Every argument is optional: calling this with no arguments forwards null, false, false
         * and null.
         */
        fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null,
        ): NavDirections = NavigationGamificationAwardDirections.actionAwardDetailFragment(
            awardId,
            showAnimation,
            displayNavigateToAdventure,
            collectedUiItems,
        )

        /**
         * Requires a non-null awardId, matching the non-null awardId field of
         * UnlockAwardFragmentArgs.
         */
        fun actionUnlockAwardFragment(awardId: String): NavDirections =
            NavigationGamificationAwardDirections.actionUnlockAwardFragment(awardId)

        fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null,
        ): NavDirections = NavigationGamificationAwardDirections.actionBadgeDetailFragment(
            badgeId,
            showAnimation,
            adventureId,
        )

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * activitiesMapBounds has no default, so callers must pass it explicitly, even when it is
         * null.
         */
        fun actionMyMomentsActivityListFragment(
            adventureId: String,
            activitiesMapBounds: LatLngBounds?,
        ): NavDirections = NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(
            adventureId,
            activitiesMapBounds,
        )

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(
            adventureId: String? = null,
            displayNavigateToAdventure: Boolean = false,
        ): NavDirections = NavigationGamificationAwardDirections.actionAwardListFragment(
            adventureId,
            displayNavigateToAdventure,
        )

        /**
         * The array is forwarded as given, and null is sent when the caller supplies no ids.
         */
        fun actionAdventureListFragment(adventureIds: Array<out String>? = null): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
