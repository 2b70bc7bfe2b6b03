/*
 * Lists the navigation actions the adventure screen can start. Each function passes its arguments,
 * by name and unchanged, to the matching factory on NavigationGamificationAwardDirections, and
 * returns the NavDirections built there. Destinations and argument packing therefore live in that
 * shared object. The defaults declared here are what the shared factory receives when a caller
 * leaves an argument out. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

class MyMomentsAdventureFragmentDirections private constructor() {
  companion object {
    /**
     * qrString defaults to null, so callers that have no code string can pass just activityId.
     */
    fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null):
        NavDirections = NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(
        activityId = activityId, qrString = qrString)

    /**
     * Every argument is optional. A bare call sends a null award id, no animation, no
     * navigate-to-adventure flag and null collected items.
     */
    fun actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false,
        displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? =
        null): NavDirections =
        NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId = awardId,
        showAnimation = showAnimation, displayNavigateToAdventure = displayNavigateToAdventure,
        collectedUiItems = collectedUiItems)

    /**
     * badgeId is required, while adventureId may be left null when no adventure applies.
     */
    fun actionBadgeDetailFragment(
        badgeId: String,
        showAnimation: Boolean = false,
        adventureId: String? = null
    ): NavDirections = NavigationGamificationAwardDirections.actionBadgeDetailFragment(
        badgeId = badgeId,
        showAnimation = showAnimation,
        adventureId = adventureId
    )

    /**
     * Only this action passes its argument by position instead of by name.
     */
    fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections =
        NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

    /**
     * activitiesMapBounds is nullable but has no default, so every caller must pass it, even when
     * the value is null.
     */
    fun actionMyMomentsActivityListFragment(adventureId: String,
        activitiesMapBounds: LatLngBounds?): NavDirections =
        NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId =
        adventureId, activitiesMapBounds = activitiesMapBounds)

    fun actionBadgeListFragment(adventureId: String? = null): NavDirections =
        NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId = adventureId)

    fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean =
        false): NavDirections =
        NavigationGamificationAwardDirections.actionAwardListFragment(adventureId = adventureId,
        displayNavigateToAdventure = displayNavigateToAdventure)

    /**
     * The default is a null array rather than an empty one, and it is passed on as is.
     */
    fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections =
        NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds =
        adventureIds)

    fun actionAdventureCheckListFragment(adventureId: String): NavDirections =
        NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId =
        adventureId)
  }
}
