/*
 * The lazy initializer of Environment.router: the routing library's AppRouter over a new
 * DestinationNavigation.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationrouting.DestinationNavigation

internal object RouterFactory : () -> AppRouter {
    override fun invoke(): AppRouter {
        return AppRouter(DestinationNavigation())
    }
}
