/*
 * Carries out a tapped Warning's resolve action: ADD adds a ticket for the warning's ticketId,
 * DELETE deletes that ticket, and any other action does nothing.
 */
package com.meltero.ada.destinationticketui.order

class DidTapContingentActionRunner(private val action: Warning, private val viewModel: BaseOrderViewModel) {

    suspend fun run() {
        when (action.resolveAction) {
            Warning.ResolveAction.ADD -> viewModel.addTicket(null, action.ticketId)
            Warning.ResolveAction.DELETE -> viewModel.deleteTicket(action.ticketId)
            else -> {}
        }
    }
}
