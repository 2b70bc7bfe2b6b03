/*
 * Forwards each route to the current navigation, then notifies every registered delegate once
 * navigation returns.
 */
package com.meltero.ada.destinationrouting

import android.content.Context

class AppRouter(override var navigation: Navigation) : Router {
    @get:Synchronized
    val delegates: MutableSet<RouterDelegate> = mutableSetOf()

    override fun navigate(context: Context, route: Route) {
        navigation.navigate(context, route)
        delegates.forEach { it.didRoute(route) }
    }
}
