/*
 * Bottom navigation entry that navigates directly: a click hands its optional deep link and route,
 * together with the click dependency's context, to AppRouter.
 */
package cc.belbero.android.screens.main.navigation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.app.AppRouter
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilineuikit.views.navigation.BottomNavigationClickDependency
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry
import com.meltero.ada.destinationrouting.Route

data class BottomNavigationMenuItem(
    override val itemId: String,
    override val title: String,
    override val iconUrl: String? = null,
    override val iconResId: Int? = null,
    val deepLink: DeepLink? = null,
    val route: Route? = null
) : BottomNavigationEntry {

    override fun <T, VH : RecyclerView.ViewHolder, V : View> performClick(
        dependency: BottomNavigationClickDependency<T, VH, V>
    ) {
        // Both targets are passed without choosing between them; which one wins when both are set,
        // or what happens when neither is, is decided inside AppRouter.
        AppRouter.handleDeepLinkOrRoute(deepLink, route, dependency.navigationClickDependencyContext)
    }
}
