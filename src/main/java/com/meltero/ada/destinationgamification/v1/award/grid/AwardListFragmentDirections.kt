/*
 * Supplies the award list screen with NavDirections builders. Each one passes its arguments, in
 * the same order, to the action of the same name on NavigationGamificationAwardDirections, so the
 * two sets of defaults must stay in step. The class keeps no state, and the builders can be called
 * in any order.
 */
package com.meltero.ada.destinationgamification.v1.award.grid

import androidx.navigation.NavDirections

import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor blocks instances, so these builders are only reached through the
 * companion, as AwardListFragmentDirections.actionX(...).
 */
class AwardListFragmentDirections private constructor() {
    companion object {
        /**
         * A call with only an activity id, such as actionMyMomentsActivityFragment("a1"), sends
         * qrString as null.
         */
        fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
                activityId,
                qrString
            )

        /**
         * Every parameter has a default, so actionAwardDetailFragment() with no arguments is valid
         * and gives a null awardId, no animation, no adventure link and no collected items.
         */
        fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null
        ): NavDirections =
            NavigationGamificationAwardDirections.actionAwardDetailFragment(
                awardId,
                showAnimation,
                displayNavigateToAdventure,
                collectedUiItems
            )

        /**
         * Unlike the award detail action, a badge id is required here, and only the animation flag
         * and adventure id fall back to defaults.
         */
        fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null
        ): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeDetailFragment(
                badgeId,
                showAnimation,
                adventureId
            )

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * The bounds may be null but have no default, so a caller without map bounds must still
         * pass null on purpose.
         */
        fun actionMyMomentsActivityListFragment(
            adventureId: String,
            activitiesMapBounds: LatLngBounds?
        ): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(
                adventureId,
                activitiesMapBounds
            )

        /**
         * With no argument the badge list gets a null adventureId.
         */
        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(
            adventureId: String? = null,
            displayNavigateToAdventure: Boolean = false
        ): NavDirections =
            NavigationGamificationAwardDirections.actionAwardListFragment(
                adventureId,
                displayNavigateToAdventure
            )

        /**
         * A null array is passed through unchanged to the adventure list action.
         */
        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
