/*
 * Observes the skiing day and its events, and stores each emitted value, null included, in a
 * shared Ref holder, then calls mergeLiveDataMerge with the ticket, day and movie holders.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketGraphEntity

import kotlin.jvm.internal.Ref

internal class MergeLiveDataSkiingDayObserver(private val skiingDayWithEvents: Ref.ObjectRef<SkiingDayWithSkiingEvents?>, private val ticketGraphEntities: Ref.ObjectRef<TicketGraphEntity?>, private val viewModel: SkidayFragmentViewModel, private val skiMovieEntities: Ref.ObjectRef<List<SkimovieEntity>?>) : (SkiingDayWithSkiingEvents?) -> Unit {
    override fun invoke(value: SkiingDayWithSkiingEvents?) {
        // The holder is updated first, so the merge reads the value just received.
        skiingDayWithEvents.element = value
        mergeLiveDataMerge(ticketGraphEntities, skiingDayWithEvents, viewModel, skiMovieEntities)
    }
}
