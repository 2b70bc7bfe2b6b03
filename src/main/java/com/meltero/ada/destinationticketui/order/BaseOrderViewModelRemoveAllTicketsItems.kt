/*
 * Holds a State update that empties the ticket cell list.
 */
package com.meltero.ada.destinationticketui.order

private val removeAllTicketsItems: (BaseOrderViewModel.State) -> Unit = { it.removeAllTickets() }
