/*
 * Builds the PendingIntent that opens the award navigation graph at the activity moments screen,
 * passing the activity id and an optional QR URL. If no main user is signed in, the intent is
 * instead handed to a login route as the action to run after login succeeds.
 */
package com.meltero.ada.destinationgamification.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationActivityRoute(private val activityId: String, private val qrUrl: String?) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = ContainerActivity.createIntent(
            context,
            R.navigation.navigation_gamification_award,
            startDestinationId = R.id.myMomentsActivityFragment,
            navArgs = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(
                activityId,
                qrUrl
            ).arguments
        )
        val adaUserRepository = DestinationGamificationEnvironment.current.userRepository
        // The user check runs when the PendingIntent is built. A later login or logout does not
        // change an intent that has already been created.
        return if (adaUserRepository.getMainUser() == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent takes
            // this intent's extras instead of keeping its old ones. FLAG_IMMUTABLE stops whoever
            // sends it from altering it.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
