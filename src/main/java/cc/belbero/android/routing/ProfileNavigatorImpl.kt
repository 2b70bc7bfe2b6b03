/*
 * Implements the profile module's navigation hooks for this app. Most methods move a
 * caller-supplied NavController to a destination id. These ids come from the profile module's
 * resources, except the personal-information edit screen, which uses this app's own. The
 * scoreboard is opened by starting an activity from the given Context instead, and the
 * main-activity intent matches MainScreenRoute's StartupActivity with clear-top.
 */
package cc.belbero.android.routing

import android.content.Context
import android.content.Intent

import androidx.navigation.NavController

import cc.belbero.android.screens.startup.StartupActivity
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment

import com.meltero.ada.destinationprofileui.navigation.ProfileNavigator
import com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragmentArgs

class ProfileNavigatorImpl : ProfileNavigator {
    override fun navigateToEditBillingAddress(navController: NavController) {
        navController.navigate(com.meltero.ada.destinationprofileui.R.id.navigation_edit_address)
    }

    /**
     * Reuses the billing-address destination; the bundle with shippingInsteadBilling set to true
     * is the only difference from navigateToEditBillingAddress, which passes no bundle at all.
     */
    override fun navigateToEditShippingAddress(navController: NavController) {
        navController.navigate(
            com.meltero.ada.destinationprofileui.R.id.navigation_edit_address,
            EditBillingAddressFragmentArgs(
                shippingInsteadBilling = true,
            ).toBundle(),
        )
    }

    override fun navigateToEditingProfileInformation(navController: NavController) {
        navController.navigate(cc.belbero.android.R.id.fragment_personal_information_edit)
    }

    override fun navigateToProfilePaymentInformation(navController: NavController) {
        navController.navigate(
            com.meltero.ada.destinationprofileui.R.id.fragment_profile_payment_information,
        )
    }

    override fun navigateToMyAccount(navController: NavController) {
        navController.navigate(
            com.meltero.ada.destinationprofileui.R.id.fragment_my_account,
        )
    }

    override fun navigateToDebugFragment(navController: NavController) {
        navController.navigate(
            com.meltero.ada.destinationprofileui.R.id.debugFragment,
        )
    }

    /**
     * Builds the same StartupActivity intent with clear-top as MainScreenRoute, but returns the
     * bare Intent instead of wrapping it in a PendingIntent.
     */
    override fun createMainActivityIntent(context: Context) = Intent(
        context,
        StartupActivity::class.java,
    ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }

    override fun navigateToBelberoDetail(navController: NavController) {
        // No-op
    }

    /**
     * Starts the intent from ScoreboardFragment.containerActivityIntent directly on the Context,
     * bypassing any NavController.
     */
    override fun navigateToScoreboard(context: Context) {
        context.startActivity(
            ScoreboardFragment.containerActivityIntent(context)
        )
    }

}
