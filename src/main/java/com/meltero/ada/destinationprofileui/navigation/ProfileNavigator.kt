/*
 * Declares the profile area's navigation actions. Most of them move a NavController that the
 * caller supplies, while two work from a Context instead.
 */
package com.meltero.ada.destinationprofileui.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController

interface ProfileNavigator {
    fun navigateToEditBillingAddress(navController: NavController)
    fun navigateToEditShippingAddress(navController: NavController)
    fun navigateToEditingProfileInformation(navController: NavController)
    fun navigateToProfilePaymentInformation(navController: NavController)
    fun navigateToMyAccount(navController: NavController)
    fun navigateToDebugFragment(navController: NavController)
    /**
     * Returns an Intent instead of navigating, so the caller decides when to start it.
     */
    fun createMainActivityIntent(context: Context): Intent
    fun navigateToBelberoDetail(navController: NavController)
    fun navigateToScoreboard(context: Context)
}
