/*
 * Supplies a new TicketCellRenderer on every call instead of sharing one instance.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationticketui.cell.TicketCellRenderer

internal object TicketCellRendererProvider : () -> TicketCellRenderer {
    override fun invoke(): TicketCellRenderer {
        return TicketCellRenderer()
    }
}
