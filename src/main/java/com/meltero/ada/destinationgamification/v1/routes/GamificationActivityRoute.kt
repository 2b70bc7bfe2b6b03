/*
 * Builds the pending intent that opens the activity moment screen of the award navigation graph
 * inside ContainerActivity. The activity id and the optional QR string go in as navigation
 * arguments. With no main user, the intent becomes the login route's success action, so the screen
 * opens only after login. Otherwise the intent is wrapped directly.
 */
package com.meltero.ada.destinationgamification.v1.routes

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.v1.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationActivityRoute(
    private val activityId: String,
    private val qrUrl: String?
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val args = MyMomentsActivityFragmentDirections
            .actionMyMomentsActivityFragment(
                activityId = activityId,
                qrString = qrUrl
            )
            .arguments
        val intent =
            ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_award,
                startDestinationId = R.id.myMomentsActivityFragment,
                bundle = args
            )

        // Checked when the pending intent is built, not when it fires.
        val mainUser = DestinationGamificationEnvironment.current.userRepository.mainUser

        return if (mainUser == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent)
                .pendingIntent(context)
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier pending intent gets
            // this one's extras; FLAG_IMMUTABLE stops senders from changing it.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }
    }

}
