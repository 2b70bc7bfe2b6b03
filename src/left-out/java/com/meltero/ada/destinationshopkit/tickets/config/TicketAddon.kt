/*
 * Declares TicketAddon as an alias, so both names refer to Addon.
 */
package com.meltero.ada.destinationshopkit.tickets.config

typealias TicketAddon = Addon
