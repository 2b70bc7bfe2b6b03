/*
 * Routing entry point that holds a replaceable Navigation and navigates to Routes.
 */
package com.meltero.ada.destinationrouting

import android.content.Context

interface Router {
    var navigation: Navigation

    fun navigate(context: Context, route: Route)
}
