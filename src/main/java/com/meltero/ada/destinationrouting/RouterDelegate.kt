/*
 * Callback that is told which Route was routed to.
 */
package com.meltero.ada.destinationrouting

interface RouterDelegate {
    fun didRoute(route: Route)
}
