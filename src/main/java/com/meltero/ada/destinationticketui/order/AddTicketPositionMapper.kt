/*
 * Maps any TicketOrder to the fixed position given at construction and ignores the order itself.
 */
package com.meltero.ada.destinationticketui.order

class AddTicketPositionMapper(private val addedPosition: Int) : (TicketOrder) -> Int {
    override fun invoke(ticketOrder: TicketOrder): Int {
        return addedPosition
    }
}
