/*
 * Produces the pending intent for an award's detail screen in the award navigation graph, passing
 * the award id through the generated directions arguments. Login acts as a gate: without a main
 * user, the login route receives the detail intent to launch after success. With a main user, the
 * intent is wrapped directly and is immutable.
 */
package com.meltero.ada.destinationgamification.v1.routes

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.v1.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.screen.ContainerActivity

data class GamificationAwardRoute(
    private val awardId: String,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val args = AwardDetailFragmentDirections
            .actionAwardDetailFragment(
                awardId = awardId
            )
            .arguments
        // The start destination must be the fragment whose directions built the arguments, or the
        // bundle would not match the arguments it expects.
        val intent =
            ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_award,
                startDestinationId = R.id.awardDetailFragment,
                bundle = args
            )

        // The signed-in check is made at build time, not at tap time.
        val mainUser = DestinationGamificationEnvironment.current.userRepository.mainUser

        return if (mainUser == null) {
            DestinationRoute.adaLoginWithSuccessAction(intent)
                .pendingIntent(context)
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )!!
        }
    }

}
