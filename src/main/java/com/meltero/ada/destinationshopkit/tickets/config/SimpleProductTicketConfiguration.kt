/*
 * Combines the general ticket configuration contract with simple-product ticket state.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

interface SimpleProductTicketConfiguration :
    TicketConfiguration,
    SimpleProductTicket
