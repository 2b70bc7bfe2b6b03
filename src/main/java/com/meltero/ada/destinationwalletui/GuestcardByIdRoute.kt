/*
 * Builds the PendingIntent that opens one guest card by its id, with an optional title, checking
 * first for a main user.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.screens.guestCard.GuestcardActivity

data class GuestcardByIdRoute(
    val userRepository: UserRepository,
    val guestcardId: Int,
    val title: String?,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val guestCardIntent = GuestcardActivity.create(context, guestcardId, title)

        // With no main user, the card intent is passed to
        // DestinationRoute.adaLoginWithSuccessAction and its PendingIntent is returned. Otherwise
        // FLAG_IMMUTABLE keeps the receiver from changing the intent.
        if (userRepository.mainUser == null) {
            return DestinationRoute.adaLoginWithSuccessAction(guestCardIntent).pendingIntent(context)
        } else {
            return PendingIntent.getActivity(context, 0, guestCardIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
