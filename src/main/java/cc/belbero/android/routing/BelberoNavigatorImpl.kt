/*
 * Implements BelberoNavigator by sending each request to a fixed destination ID on the
 * NavController the caller passes in, so the class itself holds no state.
 */
package cc.belbero.android.routing

import androidx.navigation.NavController

import cc.belbero.android.R

import com.meltero.ada.destinationprofileui.navigation.BelberoNavigator

class BelberoNavigatorImpl : BelberoNavigator {

    override fun navigateToManageSkiPasses(navController: NavController) {
        // NavController.navigate throws IllegalArgumentException when the ID cannot be reached
        // from the controller's current graph.
        navController.navigate(R.id.fragment_manage_ski_passes)
    }

    override fun navigateToPrivacySettings(navController: NavController) {
        navController.navigate(R.id.fragment_privacy_settings)
    }

    override fun navigateToBelberoDebug(navController: NavController) {
        navController.navigate(R.id.fragment_belbero_debug)
    }

}
