/*
 * Opens the adventure list at the start of the award graph, with no navigation arguments because
 * the bundle is null. A signed-out user is sent through login with the list as the success action.
 * A signed-in user gets a direct pending intent.
 */
package com.meltero.ada.destinationgamification.v1.routes

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

/**
 * A single object suffices because this route carries no state.
 */
object GamificationAdventuresRoute : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val intent =
            ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_award,
                startDestinationId = R.id.adventureListFragment,
                bundle = null
            )

        // Evaluated each time a pending intent is requested.
        val mainUser = DestinationGamificationEnvironment.current.userRepository.mainUser

        return if (mainUser == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent)
                .pendingIntent(context)
        } else {
            // Request code 0 and FLAG_UPDATE_CURRENT let this replace the extras of a matching
            // earlier pending intent.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }
    }

}
