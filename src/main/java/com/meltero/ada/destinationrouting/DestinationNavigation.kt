/*
 * Navigates by asking the route for a PendingIntent and sending it, and reports failures as a long
 * Snackbar on the calling Activity. If pendingIntent throws NotImplementedError, the message names
 * the route; a canceled intent shows the not-found string.
 */
package com.meltero.ada.destinationrouting

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.view.View
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.google.android.material.snackbar.Snackbar

class DestinationNavigation : Navigation {
    override fun navigate(context: Context, route: Route) {
        val pendingIntent = try {
            route.pendingIntent(context)
        } catch (e: NotImplementedError) {
            // Invalid deep-link routes show their link. Other routes show the class name, followed
            // by the error message in parentheses when one exists.
            val routeName = (route as? InvalidDeepLinkRoute)?.let { "${EContentType.link}: ${it.link}" }
                ?: "${route::class.java.simpleName}${e.message?.let { " ($it)" } ?: ""}"
            showError(context as Activity, "Destination for route \"$routeName\" not implemented yet.")
            return
        }
        try {
            // A null PendingIntent sends nothing and shows no error.
            pendingIntent?.send()
        } catch (e: PendingIntent.CanceledException) {
            showError(
                context as Activity,
                context.getString(com.meltero.ada.destinationresources.R.string.Destination_not_found)
            )
        }
    }

    private fun showError(activity: Activity, message: String) {
        // Falls back to the nav host view if the content view is not found.
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)
            ?: activity.window.decorView.findViewById(R.id.navHostFragment)
        Snackbar.make(content, message, Snackbar.LENGTH_LONG).show()
    }
}
