/*
 * Starts an order from one given ticket configuration: it adds the ticket through addTicketToOrder
 * with no user, then passes that single result to addTicket with no resource to report to.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

class InitWithTicketRunner(private val viewModel: BaseOrderViewModel, private val ticket: TicketConfiguration) {
    suspend fun run() {
        with(viewModel) {
            val addTicketOfferResult =
                addTicketToOrder(null, ticket)

            addTicket(listOf(addTicketOfferResult), null)
        }
    }
}
