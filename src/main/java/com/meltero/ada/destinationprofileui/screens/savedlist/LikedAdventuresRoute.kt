/*
 * Builds the pending intent that opens the saved list in the ADVENTURES wishlist state, but only
 * when a main user exists.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository

internal data class LikedAdventuresRoute(val userRepository: UserRepository) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = SavedListActivity.create(context, wishlistState = WishlistState.ADVENTURES)
        // With no main user, the saved-list intent is passed to the login route, and that route's
        // pending intent is returned instead.
        return if (userRepository.mainUser == null) {
            val loginRoute = DestinationRoute.adaLoginWithSuccessAction(intent)
            loginRoute.pendingIntent(context)
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
            // replaces its extras; FLAG_IMMUTABLE stops receivers from altering it.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
