/*
 * Turns an award id into a PendingIntent that opens that award's detail screen in the award
 * navigation graph. Users who are not signed in go through login first, with the detail intent as
 * the follow-up.
 */
package com.meltero.ada.destinationgamification.routes

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationAwardRoute(private val awardId: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        // Using the detail fragment as the start destination opens that screen directly, with
        // awardId passed in the generated action's arguments.
        val intent = ContainerActivity.createIntent(
            context,
            R.navigation.navigation_gamification_award,
            startDestinationId = R.id.awardDetailFragment,
            navArgs = AwardDetailFragmentDirections.actionAwardDetailFragment(awardId).arguments
        )
        val adaUserRepository = DestinationGamificationEnvironment.current.userRepository
        return if (adaUserRepository.getMainUser() == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent).pendingIntent(context)
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT lets a later call replace the extras of a
            // matching pending intent instead of reusing the old ones.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
