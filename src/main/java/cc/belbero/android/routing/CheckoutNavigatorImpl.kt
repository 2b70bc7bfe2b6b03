package cc.belbero.android.routing

import android.content.Context
import android.content.Intent

import cc.belbero.android.screens.startup.StartupActivity

import com.meltero.ada.destinationcheckout.CheckoutNavigator

/**
 * Lets the checkout library navigate back into the app without depending on the app code.
 */
class CheckoutNavigatorImpl : CheckoutNavigator {
    /**
     * Returns to StartupActivity when the checkout library asks for the main screen.
     */
    override fun createMainActivityIntent(context: Context): Intent =
        Intent(context, StartupActivity::class.java).apply {
            // Clears any activities stacked above an existing StartupActivity so that checkout
            // screens are not left behind it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
}
