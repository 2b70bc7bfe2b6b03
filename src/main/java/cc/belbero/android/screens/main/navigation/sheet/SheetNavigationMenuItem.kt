/*
 * One bottom-sheet navigation row: title, icon URL, and optional deep link or route targets.
 */
package cc.belbero.android.screens.main.navigation.sheet

import cc.belbero.skilinekit.deeplink.DeepLink

import com.meltero.ada.destinationrouting.Route

data class SheetNavigationMenuItem(
    val id: String,
    val title: String,
    val iconUrl: String,
    val deepLink: DeepLink?,
    val route: Route?
)
