/*
 * Builds a PendingIntent that opens the single-adventure screen for one adventure id in
 * ContainerActivity. If no main user exists, the intent is wrapped by the login route so it runs
 * after login. Otherwise it launches directly.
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

data class SingleAdventureRoute(
    private val adventureId: String
): Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val singleAdventureDirections = SingleAdventureFragmentDirections.actionFragmentSingleAdventure(adventureId)
        val intent = ContainerActivity.createIntent(context, R.navigation.navigation_gamification_version_2, R.id.fragment_single_adventure, singleAdventureDirections.arguments)
        // This is only a snapshot at build time, so a user who logs out later still gets the
        // direct intent.
        val user = DestinationGamificationEnvironment.current.userRepository.mainUser
        return if(user == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            // All intents built here share request code 0. A later call whose intent differs only
            // in extras replaces the arguments of the earlier PendingIntent.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
