/*
 * Produces the PendingIntent for one adventure's moments screen in the award navigation graph,
 * keyed by adventureId. Without a signed-in main user it goes through login, which carries this
 * intent as the step to take after success.
 */
package com.meltero.ada.destinationgamification.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationAdventureRoute(private val adventureId: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        // The generated Directions action supplies the argument bundle, so the argument names
        // match what the navigation graph declares for this destination.
        val intent = ContainerActivity.createIntent(
            context,
            R.navigation.navigation_gamification_award,
            startDestinationId = R.id.myMomentsAdventureFragment,
            navArgs = MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(adventureId).arguments
        )
        val adaUserRepository = DestinationGamificationEnvironment.current.userRepository
        // A null main user means nobody is signed in. Otherwise the intent is wrapped directly.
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
