/*
 * Builds the ski-days screen data for one user, grouped by season. The single-argument fetch loads
 * the user's tickets, skiing days with their events and movies from the database on the IO
 * dispatcher, then passes them to the second fetch. That overload merges tickets and skiing days
 * into one date-sorted list of SkidaysSortItem and buckets it by season string. For each season it
 * returns the UI items, and separately the skiing days that count toward statistics.
 */
package cc.belbero.skilineuikit.screens.skidays.usecases

import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import cc.belbero.skilineuikit.screens.skidays.types.event.EventUiModel
import cc.belbero.skilineuikit.screens.skidays.types.photobook.PhotobookMemoryUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date

class GetSkiDaysStatisticUseCase(private val appDatabase: AppDatabase) {
    suspend fun fetch(disabledResorts: List<Int>, userId: String): Pair<Map<String, List<SkidaysItem>>, Map<String, List<SkiingDayEntity>>> =
        withContext(Dispatchers.IO) {
            fetch(
                disabledResorts,
                appDatabase.ticketEntityDao().allWithNoSkiingDaysOfUser(userId),
                appDatabase.skiingDayEntityDao().allWithEventsOfUser(userId),
                appDatabase.skimovieEntityDao().allOfUser(userId)
            )
        }

    suspend fun fetch(
        disabledResorts: List<Int>,
        tickets: List<TicketEntity>,
        skiingDaysWithEvents: List<SkiingDayWithSkiingEvents>,
        movies: List<SkimovieEntity>
    ): Pair<Map<String, List<SkidaysItem>>, Map<String, List<SkiingDayEntity>>> =
        withContext(Dispatchers.IO) {
            val skiingDaysStatistic = mutableListOf<SkidaysSortItem>()
            // A ticket is dated by validFrom, falling back to createdDate when validFrom is null.
            skiingDaysStatistic.addAll(tickets.map { SkidaysSortItem.Ticket(it, it.validFrom ?: it.createdDate) })
            skiingDaysStatistic.addAll(skiingDaysWithEvents.map { SkidaysSortItem.SkiingDay(it, it.skiingDay.date) })

            // Sorting before grouping keeps each season's lists in ascending date order.
            // mutableMapOf keeps insertion order, so seasons come out in the order of their
            // earliest entry.
            if (skiingDaysStatistic.size > 1) skiingDaysStatistic.sortBy { it.date }

            // Items and statistic-relevant skiing days, both grouped by season
            val groupedItems = mutableMapOf<String, MutableList<SkidaysItem>>()
            val groupedSkiingDays = mutableMapOf<String, MutableList<SkiingDayEntity>>()

            skiingDaysStatistic.forEach {
                val season = it.date.getSeasonString()
                // Both maps gain the season key together. A season holding only disqualified days
                // therefore maps to two empty lists, and a season with only tickets maps to an
                // empty skiing-day list.
                val item = groupedItems.getOrPut(season) { mutableListOf() }
                val skiingDays = groupedSkiingDays.getOrPut(season) { mutableListOf() }
                // A failure while building one entry is logged and skipped, so the remaining
                // entries are still grouped.
                try {
                    when (it) {
                        is SkidaysSortItem.Ticket -> {
                            item += SkidayUiModel(
                                ticket = it.ticket,
                                disabledGraph = disabledResorts.contains(it.ticket.resortId)
                            )
                        }
                        is SkidaysSortItem.SkiingDay -> {
                            if (it.skiingDayWithSkiingEvents.skiingDay.disqualified.not()) {
                                val isSkiingNotAllowed = disabledResorts.contains(it.skiingDayWithSkiingEvents.skiingDay.resortId)
                                // Events are reversed, then non-photobook events are placed before
                                // photobook ones. For example, [A, P1, B] becomes [B, P1, A], and
                                // the result is Event B, Event A, Photobook P1.
                                val events = it.skiingDayWithSkiingEvents.skiingEvents.reversed()
                                item += SkidayUiModel(
                                    skiingDay = it.skiingDayWithSkiingEvents.skiingDay,
                                    disabledGraph = isSkiingNotAllowed,
                                    events = events.filter { it.type != SkiingEventEntity.EventType.PHOTOBOOK }
                                        .map { EventUiModel(it, movies.find { m -> m.videoId.toString() == it.id }) }
                                        .plus(events.filter { it.type == SkiingEventEntity.EventType.PHOTOBOOK }.map {
                                            PhotobookMemoryUiModel(it.id)
                                        })
                                )
                                // A day at a disabled resort is still listed, with its graph
                                // disabled, but it is left out of the statistic days.
                                if (it.skiingDayWithSkiingEvents.skiingDay.isAcceptableForStatistic()
                                        .and(isSkiingNotAllowed.not())) {
                                    skiingDays += it.skiingDayWithSkiingEvents.skiingDay
                                }
                            }
                        }
                    }
                } catch (e: Exception) { Timber.e(e) }
            }
            groupedItems to groupedSkiingDays
        }

    /**
     * The sealed type gives tickets and skiing days a common date, used for both sorting and
     * choosing the season.
     */
    sealed class SkidaysSortItem(open val date: Date) {
        data class Ticket(val ticket: TicketEntity, override val date: Date): SkidaysSortItem(date)
        data class SkiingDay(val skiingDayWithSkiingEvents: SkiingDayWithSkiingEvents, override val date: Date): SkidaysSortItem(date)
    }
}
