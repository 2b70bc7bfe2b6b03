/*
 * Rebuilds the day's list items from one ticket graph, one skiing day with its events, and its
 * movies, then stores them under chunk key 0 of the view model.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketGraphEntity

internal class MergeLiveDataMergeWork(
    private val viewModel: SkidayFragmentViewModel,
    private val ticketGraph: TicketGraphEntity,
    private val skiingDay: SkiingDayWithSkiingEvents,
    private val skiMovies: List<SkimovieEntity>,
    private val isUserItem: Boolean
) {
    suspend fun run() {
        // The skiing day is split into the day and its events for createItems, and the last
        // argument is always true here.
        viewModel.putChunkItems(
            0,
            viewModel.createItems(
                ticketGraph,
                skiingDay.skiingDay,
                skiingDay.skiingEvents,
                skiMovies,
                isUserItem,
                true
            )
        )
    }
}
