/*
 * Declares three navigation actions, each driven through the NavController that the caller passes
 * in.
 */
package com.meltero.ada.destinationprofileui.navigation

import androidx.navigation.NavController

interface BelberoNavigator {
    fun navigateToManageSkiPasses(navController: NavController)
    fun navigateToPrivacySettings(navController: NavController)
    fun navigateToBelberoDebug(navController: NavController)
}
