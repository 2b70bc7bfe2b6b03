/*
 * Follows the same flow as the id-based guest card route, but GuestcardActivity is created from a
 * traveller identifier string instead of a numeric id.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.screens.guestCard.GuestcardActivity

data class GuestcardForTravellerRoute(
    val userRepository: UserRepository,
    val identifier: String,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val guestCardIntent = GuestcardActivity.create(context, identifier)

        // The main user is read when the PendingIntent is built, so a later login does not change
        // where an already built one leads.
        if (userRepository.mainUser == null) {
            return DestinationRoute.adaLoginWithSuccessAction(guestCardIntent).pendingIntent(context)
        } else {
            return PendingIntent.getActivity(context, 0, guestCardIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
