/*
 * Observes the movie list and stores each emitted value, null included, in a Ref shared with the
 * ticket and skiing-day observers, then runs mergeLiveDataMerge over all three holders.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketGraphEntity

import kotlin.jvm.internal.Ref

internal class MergeLiveDataMovieObserver(private val skiMovieEntities: Ref.ObjectRef<List<SkimovieEntity>?>, private val ticketGraphEntities: Ref.ObjectRef<TicketGraphEntity?>, private val skiingDayWithEvents: Ref.ObjectRef<SkiingDayWithSkiingEvents?>, private val viewModel: SkidayFragmentViewModel) : (List<SkimovieEntity>?) -> Unit {
    override fun invoke(value: List<SkimovieEntity>?) {
        // Storing comes before the merge call, because mergeLiveDataMerge reads this same holder.
        skiMovieEntities.element = value
        mergeLiveDataMerge(ticketGraphEntities, skiingDayWithEvents, viewModel, skiMovieEntities)
    }
}
