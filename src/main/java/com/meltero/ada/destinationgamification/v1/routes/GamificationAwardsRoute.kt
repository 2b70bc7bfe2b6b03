/*
 * Builds the intent that opens the award list in ContainerActivity. If there is no main user, it
 * returns the login route instead, with the award intent as its success action.
 */
package com.meltero.ada.destinationgamification.v1.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

object GamificationAwardsRoute : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val intent = ContainerActivity.createIntent(context, R.navigation.navigation_gamification_award, R.id.awardListFragment, null)

        return if (DestinationGamificationEnvironment.current.userRepository.mainUser == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls share one
            // PendingIntent, whose extras are replaced by the newest intent.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
        }
    }
}
