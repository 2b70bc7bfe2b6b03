/*
 * Creates the pending intent that opens the saved list in the PRODUCTS wishlist state, falling
 * back to login when there is no main user.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository

internal data class LikedProductsRoute(val userRepository: UserRepository) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = SavedListActivity.create(context, wishlistState = WishlistState.PRODUCTS)
        // When no user is signed in, the login route receives the products intent, and its pending
        // intent is the one returned.
        return if (userRepository.mainUser == null) {
            val loginRoute = DestinationRoute.adaLoginWithSuccessAction(intent)
            loginRoute.pendingIntent(context)
        } else {
            // Request code 0 and FLAG_UPDATE_CURRENT let a matching pending intent be reused with
            // fresh extras; FLAG_IMMUTABLE blocks changes from receivers.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
