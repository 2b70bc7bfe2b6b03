/*
 * Opens the saved list in the TOURS wishlist state through a pending intent, going through login
 * first when no main user is present.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationuser.repository.UserRepository

internal data class LikedToursRoute(val userRepository: UserRepository) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = SavedListActivity.create(context, wishlistState = WishlistState.TOURS)
        // With no main user, the tours intent goes to the login route, and that route supplies the
        // returned pending intent.
        return if (userRepository.mainUser == null) {
            val loginRoute = DestinationRoute.adaLoginWithSuccessAction(intent)
            loginRoute.pendingIntent(context)
        } else {
            // FLAG_UPDATE_CURRENT with code 0 refreshes the extras of a matching pending intent;
            // FLAG_IMMUTABLE makes it unchangeable by receivers.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
