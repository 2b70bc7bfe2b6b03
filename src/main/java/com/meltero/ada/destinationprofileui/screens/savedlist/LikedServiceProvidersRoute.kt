/*
 * Returns a pending intent for the saved list in the SERVICE_PROVIDERS wishlist state, or a login
 * pending intent when no main user exists.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository

internal data class LikedServiceProvidersRoute(val userRepository: UserRepository) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = SavedListActivity.create(
            context,
            wishlistState = WishlistState.SERVICE_PROVIDERS
        )
        // If mainUser is null, the service-providers intent is handed to the login route, and that
        // route's own pending intent is returned.
        return if (userRepository.mainUser == null) {
            val loginRoute = DestinationRoute.adaLoginWithSuccessAction(intent)
            loginRoute.pendingIntent(context)
        } else {
            // Reuses any matching pending intent with request code 0, updating its extras through
            // FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE prevents modification.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
