/*
 * Contract for a ticket configuration with addons: each entry of ticketAddons can get its own
 * TicketConfiguration, prices and sync rules.
 */
package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon

interface AddonCapable : TicketConfiguration {

    val ticketAddons: List<TicketAddon>

    fun addonTicketConfiguration(ticketAddon: TicketAddon): TicketConfiguration?

    fun addonPrices(ticketAddon: TicketAddon): List<Price>?

    fun hasDepartureTime(addOn: TicketAddon): Boolean

    fun setAddonTicketConfiguration(ticket: TicketConfiguration?, ticketAddon: TicketAddon)

    fun shouldAddonsBeSyncedWithOtherTickets(ticketAddon: TicketAddon): Boolean?

    fun removeAddonTicketConfigurations()

    val addonTicketConfigurations: List<TicketConfiguration>

    /**
     * Reports an incomplete state by returning an Exception instead of throwing it.
     */
    fun addonsAreComplete(): Exception?

    val addonsPrice: Double?

    val totalPriceWithAddons: Double?
}
