/*
 * Opens the adventure list in the award navigation graph, with no arguments, behind the same login
 * check that the other gamification routes use.
 */
package com.meltero.ada.destinationgamification.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

/**
 * A singleton is enough because the route holds no state, and each call builds a new intent.
 */
object GamificationAdventuresRoute : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = ContainerActivity.createIntent(
            context,
            R.navigation.navigation_gamification_award,
            startDestinationId = R.id.adventureListFragment,
            navArgs = null
        )
        val adaUserRepository = DestinationGamificationEnvironment.current.userRepository
        // With no main user, the login route receives the list intent and launches it after a
        // successful sign-in.
        return if (adaUserRepository.getMainUser() == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
