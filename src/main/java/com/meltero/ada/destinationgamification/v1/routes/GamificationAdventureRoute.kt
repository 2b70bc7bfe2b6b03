/*
 * Creates the pending intent for one adventure's moment screen in the award graph, with the
 * adventure id passed as its navigation argument. The target intent is built first. If nobody is
 * signed in, login runs before it, because the intent is given to the login route as its success
 * action. Otherwise it is launched directly.
 */
package com.meltero.ada.destinationgamification.v1.routes

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.v1.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationAdventureRoute(
    private val adventureId: String,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val args = MyMomentsAdventureFragmentDirections
            .actionMyMomentsAdventureFragment(
                adventureId = adventureId
            )
            .arguments
        val intent =
            ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_award,
                startDestinationId = R.id.myMomentsAdventureFragment,
                bundle = args
            )

        // Sign-in state is sampled at build time, so a later login does not change this result.
        val mainUser = DestinationGamificationEnvironment.current.userRepository.mainUser

        return if (mainUser == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent)
                .pendingIntent(context)
        } else {
            // Same request code and flags as the other gamification routes.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }
    }

}
