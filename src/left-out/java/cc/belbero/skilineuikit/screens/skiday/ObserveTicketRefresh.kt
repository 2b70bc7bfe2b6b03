/*
 * Maps a ticket's work status onto the loading flag, and ends the observation once all its work is
 * done.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.TicketEntity

internal fun SkidayFragmentViewModel.observeTicketRefresh(ticketEntity: TicketEntity) {
    loadingTickets.observeTicketStatus(ticketEntity.id) { workInfos ->
        // null while no work status is available
        val allInfosFinished = workInfos?.all { it.state.isFinished }

        // Comparing with true makes a null status count as unfinished.
        if (allInfosFinished == true && state.value?.isLoading == true) {
            loadingTickets.stopTicketObserving(ticketEntity.id)
        }

        updateState(TicketStateUpdate(isLoadingChanged = allInfosFinished))
    }
}
