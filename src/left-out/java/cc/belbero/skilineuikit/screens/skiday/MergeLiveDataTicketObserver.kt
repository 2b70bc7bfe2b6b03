/*
 * Observes the ticket graph and writes each emitted value, null included, into a Ref holder shared
 * with the day and movie observers, then triggers mergeLiveDataMerge on all three.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketGraphEntity

import kotlin.jvm.internal.Ref

internal class MergeLiveDataTicketObserver(private val ticketGraphEntities: Ref.ObjectRef<TicketGraphEntity?>, private val skiingDayWithEvents: Ref.ObjectRef<SkiingDayWithSkiingEvents?>, private val viewModel: SkidayFragmentViewModel, private val skiMovieEntities: Ref.ObjectRef<List<SkimovieEntity>?>) : (TicketGraphEntity?) -> Unit {
    override fun invoke(value: TicketGraphEntity?) {
        // The holder is set before the merge call, so the merge reads this new ticket graph.
        ticketGraphEntities.element = value
        mergeLiveDataMerge(ticketGraphEntities, skiingDayWithEvents, viewModel, skiMovieEntities)
    }
}
