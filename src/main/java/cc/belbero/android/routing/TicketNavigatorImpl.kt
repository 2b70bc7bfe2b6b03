/*
 * Implements TicketNavigator in two ways. Some requests start an activity on the Context the
 * caller passes. Others build a route from the injected DestinationRoutes and hand it to the
 * injected Router. Those two collaborators are the only state, so the methods can be called in any
 * order.
 */
package cc.belbero.android.routing

import android.app.Activity
import android.content.Context
import android.content.Intent

import cc.belbero.android.screens.login.LoginActivity

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationcheckout.CheckoutActivity
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationscreens.imageViewer.ImageViewerActivity
import com.meltero.ada.destinationticketui.navigation.TicketNavigator

class TicketNavigatorImpl(
    private val routes: DestinationRoutes,
    private val router: Router
) : TicketNavigator {

    override fun showLogin(context: Context) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * productId may be null and is passed on unchanged to CheckoutActivity.create.
     */
    override fun showCheckout(context: Context, productId: String?) {
        context.startActivity(CheckoutActivity.create(context, productId))
    }

    override fun showImageViewer(context: Context, images: List<String>, selectedIndex: Int) {
        context.startActivity(ImageViewerActivity.create(context, images, selectedIndex))
    }

    override fun showImageViewer(context: Context, imagesRes: List<Int>) {
        // Local resource images always open at the first image, because the index is fixed at 0.
        context.startActivity(ImageViewerActivity.createLocal(context, imagesRes, 0))
    }

    /**
     * The snackbar needs an Activity. With any other context, or no error, nothing is shown.
     */
    override fun showError(context: Context, error: Throwable?) {
        if (context is Activity && error != null) {
            context.showErrorSnackBar(error)
        }
    }

    override fun showStaticContent(context: Context, contentId: String) {
        // The raw string is wrapped as IdOrSlug, so callers can pass either kind of identifier
        // without saying which one it is.
        val route = routes.pages(ContentIdentifier.IdOrSlug(contentId))
        router.navigate(context, route)
    }

    override fun showProduct(context: Context, productId: String) {
        // Builds the product route from a ProductRouteModel that carries only the ID, then hands
        // it to the same router as the static pages.
        val route = routes.product(ProductRouteModel(productId))
        router.navigate(context, route)
    }
}
