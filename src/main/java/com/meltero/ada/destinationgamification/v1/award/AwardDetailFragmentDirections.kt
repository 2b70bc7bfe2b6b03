/*
 * Lists the navigation actions available from the award detail screen as factory functions. Each
 * one passes its arguments unchanged to the function of the same name on
 * NavigationGamificationAwardDirections and returns that NavDirections. Callers hand the result to
 * a NavController. Default values declared here are applied before the call is forwarded, so they
 * decide what an omitted argument becomes.
 */
package com.meltero.ada.destinationgamification.v1.award

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class AwardDetailFragmentDirections private constructor() {
    companion object {
        fun actionMyMomentsActivityFragment(
            activityId: String,
            qrString: String? = null
        ): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
                activityId, qrString
            )

        /**
         * The parameters match AwardDetailFragmentArgs in name, order and default, so the same
         * screen can be opened again with an equal argument set.
         */
        fun actionAwardDetailFragment(
            awardId: String? = null,
            showAnimation: Boolean = false,
            displayNavigateToAdventure: Boolean = false,
            collectedUiItems: CollectedItemsUiModel? = null
        ): NavDirections = NavigationGamificationAwardDirections.actionAwardDetailFragment(
            awardId, showAnimation, displayNavigateToAdventure, collectedUiItems
        )

        /**
         * badgeId has no default and is non-null, unlike awardId above.
         */
        fun actionBadgeDetailFragment(
            badgeId: String,
            showAnimation: Boolean = false,
            adventureId: String? = null
        ): NavDirections = NavigationGamificationAwardDirections.actionBadgeDetailFragment(
            badgeId, showAnimation, adventureId
        )

        fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

        /**
         * activitiesMapBounds is nullable but has no default, so callers must pass null
         * explicitly.
         */
        fun actionMyMomentsActivityListFragment(
            adventureId: String,
            activitiesMapBounds: LatLngBounds?
        ): NavDirections =
            NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(
                adventureId, activitiesMapBounds
            )

        fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
            NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

        fun actionAwardListFragment(
            adventureId: String? = null, displayNavigateToAdventure: Boolean = false
        ): NavDirections = NavigationGamificationAwardDirections.actionAwardListFragment(
            adventureId, displayNavigateToAdventure
        )

        fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

        fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
            NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
    }
}
