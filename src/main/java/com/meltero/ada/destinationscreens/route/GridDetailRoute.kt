/*
 * Turns a grid id into a PendingIntent that opens the content grid detail fragment in
 * ContainerActivity, passing the id through the navigation args bundle.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.content.ContentGridDetailFragmentArgs

data class GridDetailRoute(
    private val gridId: String
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val arguments = ContentGridDetailFragmentArgs(
            gridId = gridId
        ).toBundle()

        // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent is
        // reused and its extras are replaced with this grid id.
        return PendingIntent.getActivity(
            context, 0,
            ContainerActivity.createIntent(
                context,
                R.navigation.navigation_content_grid_detail,
                R.id.fragment_content_grid_detail,
                arguments
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
