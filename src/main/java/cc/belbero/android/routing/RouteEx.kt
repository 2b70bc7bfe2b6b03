/*
 * Opens the help site as an external web route through the app-wide router. Any failure is shown
 * to the user as a snackbar on the given view, or as a long toast when there is no view.
 */
package cc.belbero.android.routing

import android.content.Context
import android.view.View
import android.widget.Toast

import cc.belbero.android.app.Environment
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar

import com.meltero.ada.destinationresources.R

import java.net.URI

fun Context.navigateToHelpScreen(view: View?) {
    try {
        // URI.create throws IllegalArgumentException on a malformed string, so this call sits
        // inside the same try block as the navigation.
        val route = DestinationRoute.webExternal(URI.create("https://help.winterapp.example/"))
        Environment.current.router.navigate(this, route)
    } catch (error: Exception) {
        if (view != null) {
            view.showSnackbar(message = error.errorMessageResource())
        } else {
            Toast.makeText(this, com.meltero.ada.destinationresources.R.string.openExternalLinkError, Toast.LENGTH_LONG).show()
        }
    }
}
