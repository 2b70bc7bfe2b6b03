/*
 * Produces the pending intent for the saved list in the EVENTS wishlist state, and routes through
 * login when no main user is set.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository

internal data class LikedEventsRoute(val userRepository: UserRepository) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = SavedListActivity.create(
            context,
            wishlistState = WishlistState.EVENTS
        )
        // A null mainUser counts as signed out, so the events intent is given to the login route
        // and that route's pending intent is returned.
        return if (userRepository.mainUser == null) {
            val loginRoute = DestinationRoute.adaLoginWithSuccessAction(intent)
            loginRoute.pendingIntent(context)
        } else {
            // FLAG_UPDATE_CURRENT with request code 0 overwrites the extras of any matching
            // pending intent; FLAG_IMMUTABLE keeps other apps from changing it.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
