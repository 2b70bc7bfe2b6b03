/*
 * Moves the user to a Route's destination from a given Context.
 */
package com.meltero.ada.destinationrouting

import android.content.Context

interface Navigation {
    fun navigate(context: Context, route: Route)
}
