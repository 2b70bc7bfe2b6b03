/*
 * A Route for a ticket that also carries the ticket's URI.
 */
package com.meltero.ada.destinationrouting.route

import com.meltero.ada.destinationrouting.Route
import java.net.URI

interface TicketRoute : Route {

    val uri: URI
}
