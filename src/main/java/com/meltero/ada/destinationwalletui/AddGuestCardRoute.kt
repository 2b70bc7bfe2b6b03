/*
 * Turns a request to add a guest card, with an optional number, into a PendingIntent for the add
 * screen.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.screens.guestCard.add.AddGuestCardActivity

data class AddGuestCardRoute(
    val userRepository: UserRepository,
    val number: String?,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val guestCardIntent = AddGuestCardActivity.create(context, number)

        // Without a main user, the add screen intent goes to
        // DestinationRoute.adaLoginWithSuccessAction and that route's PendingIntent is returned
        // instead of one that opens the screen directly.
        if (userRepository.mainUser == null) {
            return DestinationRoute.adaLoginWithSuccessAction(guestCardIntent).pendingIntent(context)
        } else {
            return PendingIntent.getActivity(context, 0, guestCardIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
