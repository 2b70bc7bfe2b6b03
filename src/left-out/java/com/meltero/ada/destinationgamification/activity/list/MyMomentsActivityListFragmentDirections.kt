/*
 * Offers the navigation actions available from the activity list screen. Each one is a one-line
 * wrapper that passes its arguments straight to the matching action on
 * NavigationGamificationAwardDirections. The defaults given here, such as null ids and false
 * flags, apply when a caller leaves an argument out. The private constructor leaves the companion
 * functions as the only way to use the class.
 */
package com.meltero.ada.destinationgamification.activity.list

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationGamificationAwardDirections
import com.meltero.ada.destinationgamification.activity.CollectedItemsUiModel
import com.google.android.gms.maps.model.LatLngBounds

class MyMomentsActivityListFragmentDirections private constructor() {
  companion object {
      /**
       * qrString defaults to null when the caller leaves it out.
       */
      fun actionMyMomentsActivityFragment(activityId: String, qrString: String? = null): NavDirections =
              NavigationGamificationAwardDirections.actionMyMomentsActivityFragment(activityId, qrString)

      /**
       * Every argument has a default, so a call with no arguments passes a null award id, no
       * animation, no navigate-to-adventure option and no collected items.
       */
      fun actionAwardDetailFragment(awardId: String? = null, showAnimation: Boolean = false, displayNavigateToAdventure: Boolean = false, collectedUiItems: CollectedItemsUiModel? = null): NavDirections = NavigationGamificationAwardDirections.actionAwardDetailFragment(awardId, showAnimation, displayNavigateToAdventure, collectedUiItems)

      fun actionUnlockAwardFragment(awardId: String): NavDirections = NavigationGamificationAwardDirections.actionUnlockAwardFragment(awardId)

      /**
       * The adventure id is optional and defaults to null, while badgeId must always be given.
       */
      fun actionBadgeDetailFragment(badgeId: String, showAnimation: Boolean = false, adventureId: String? = null): NavDirections = NavigationGamificationAwardDirections.actionBadgeDetailFragment(badgeId, showAnimation, adventureId)

      fun actionMyMomentsAdventureFragment(adventureId: String): NavDirections = NavigationGamificationAwardDirections.actionMyMomentsAdventureFragment(adventureId)

      /**
       * Opens the activity list with the two values MyMomentsActivityListFragmentArgs reads back;
       * the bounds may be null.
       */
      fun actionMyMomentsActivityListFragment(adventureId: String, activitiesMapBounds: LatLngBounds?): NavDirections = NavigationGamificationAwardDirections.actionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)

      fun actionBadgeListFragment(adventureId: String? = null): NavDirections = NavigationGamificationAwardDirections.actionBadgeListFragment(adventureId)

      fun actionAwardListFragment(adventureId: String? = null, displayNavigateToAdventure: Boolean = false): NavDirections = NavigationGamificationAwardDirections.actionAwardListFragment(adventureId, displayNavigateToAdventure)

      /**
       * A null array is the default when no adventure ids are given.
       */
      fun actionAdventureListFragment(adventureIds: Array<String>? = null): NavDirections = NavigationGamificationAwardDirections.actionAdventureListFragment(adventureIds)

      fun actionAdventureCheckListFragment(adventureId: String): NavDirections = NavigationGamificationAwardDirections.actionAdventureCheckListFragment(adventureId)
  }
}
