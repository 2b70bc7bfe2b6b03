/*
 * Builds a notification-style PendingIntent that opens the adventure map in ContainerActivity for
 * a given adventure, level and action, along with a justCollected flag. If no main user is signed
 * in, the map intent goes to the login route as its success action and that route's PendingIntent
 * is returned. Otherwise the map opens directly.
 */
package com.meltero.ada.destinationgamification.v2.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.v2.adventure.SingleAdventureFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationActionRoute(
    private val adventureId: String,
    private val levelId: String,
    private val actionId: String,
    private val justCollected: Boolean
): Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val adventureMapDirections = SingleAdventureFragmentDirections.actionFragmentAdventureMap(adventureId, levelId, actionId, justCollected)
        val intent = ContainerActivity.createIntent(context, R.navigation.navigation_gamification_version_2,R.id.fragment_adventure_map, adventureMapDirections.arguments)
        // The user is checked when the PendingIntent is built, not when it fires.
        val user = DestinationGamificationEnvironment.current.userRepository.mainUser
        return if(user == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent
            // gets the newest extras. FLAG_IMMUTABLE stops senders from changing the intent.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
