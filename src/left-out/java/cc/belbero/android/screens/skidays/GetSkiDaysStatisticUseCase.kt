/*
 * Builds one user's ski-days list grouped by season, plus the skiing days per season that count
 * toward statistics. fetch runs on the IO dispatcher and loads tickets without skiing days, skiing
 * days with their events, and the user's ski movies. It wraps tickets and days in SkidaysSortItem
 * so they share a date, sorts them, and makes one pass that appends view items to each season's
 * list. Seasons enter both maps in sorted date order, because mutableMapOf keeps insertion order.
 */
package cc.belbero.android.screens.skidays

import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel
import cc.belbero.skilineuikit.screens.skidays.SkidayViewHolderViewModel
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date

class GetSkiDaysStatisticUseCase(private val appDatabase: AppDatabase) {


    /**
     * The first map holds each season's rows: ticket rows, and day rows each followed by their
     * event rows. The second map holds that season's statistic days.
     */
    suspend fun fetch(
        disabledResorts: List<Int>,
        userId: String
    ): Pair<Map<String, List<SkidaysItem>>, Map<String, List<SkiingDayEntity>>> =
        withContext(Dispatchers.IO) {

            val tickets = appDatabase.ticketEntityDao().allWithNoSkiingDaysOfUser(userId)
            val days = appDatabase.skiingDayEntityDao().allWithEventsOfUser(userId)
            val allMovies =  appDatabase.skimovieEntityDao().allOfUserAsList(userId)


            val allSorted: ArrayList<SkidaysSortItem> =
                arrayListOf<SkidaysSortItem>().apply {
                    // A ticket sorts by validFrom, or by createdDate when validFrom is null.
                    addAll(tickets.map { ticket ->
                        SkidaysSortItem.Ticket(
                            ticket,
                            ticket.validFrom ?: ticket.createdDate
                        )
                    })
                    addAll(days.map { skiday ->
                        SkidaysSortItem.SkiingDay(
                            skiday,
                            skiday.skiingDay.date
                        )
                    })
                }.apply {
                    // sortBy is stable, so a ticket and a day with equal dates keep the ticket
                    // first.
                    if (this.size > 1) {
                        sortBy { it.date }
                    }
                }

            val seasonStringsOrdered: MutableMap<String, MutableList<SkidaysItem>> =
                mutableMapOf()

            val accumulatedSkidays: MutableMap<String, MutableList<SkiingDayEntity>> =
                mutableMapOf()

            allSorted.forEach { skidaysSortItem ->

                val season = getSeasonString(skidaysSortItem.date)

                // Both maps get an entry for the season together. A season holding only tickets or
                // excluded days still maps to an empty statistics list.
                val currentSeasonList = seasonStringsOrdered.getOrPut(season) { mutableListOf() }
                val accumulatedSkidaysPerSeason = accumulatedSkidays.getOrPut(season) { mutableListOf() }

                // A failure while building one item is logged and that item's loop step is
                // skipped. Rows appended before the throw stay in the list.
                try {
                    when (skidaysSortItem) {
                        is SkidaysSortItem.Ticket -> {
                            // A ticket at a disabled resort is still listed, but it is marked with
                            // skiesDisabled.
                            val skiesDisabled = disabledResorts.contains(skidaysSortItem.ticket.resortId)
                            currentSeasonList += SkidaysItem.SkidayItem(
                                skidaysSortItem.ticket.id.toString(),
                                SkidayViewHolderViewModel(
                                    childIsClickable = false,
                                    skiingSeasonItem = skidaysSortItem.ticket,
                                    skiesDisabled = skiesDisabled
                                )
                            )
                        }
                        is SkidaysSortItem.SkiingDay -> {
                            // Only these four event types become child rows and count toward
                            // childAmount. Events of other types are dropped.
                            val skiingEvents =
                                skidaysSortItem.skiingDayWithSkiingEvents.skiingEvents.filter { event ->
                                    event.type == SkiingEventEntity.EventType.SKIMOVIE
                                            || event.type == SkiingEventEntity.EventType.PHOTO
                                            || event.type == SkiingEventEntity.EventType.SPEED
                                            || event.type == SkiingEventEntity.EventType.CROSS
                                }

                            val childAmount = skiingEvents.size

                            val skiesDisabled = disabledResorts.contains(skidaysSortItem.skiingDayWithSkiingEvents.skiingDay.resortId)

                            // A day row is clickable only when at least one of its events passed
                            // the filter.
                            currentSeasonList += SkidaysItem.SkidayItem(
                                skidaysSortItem.skiingDayWithSkiingEvents.skiingDay.id.toString(),
                                SkidayViewHolderViewModel(
                                    childIsClickable = childAmount != 0,
                                    skiingSeasonItem = skidaysSortItem.skiingDayWithSkiingEvents.skiingDay,
                                    skiesDisabled =  skiesDisabled
                                )
                            )

                            // A day counts for statistics only when it is acceptable and its
                            // resort is not disabled. The day is listed in either case.
                            if (skidaysSortItem.skiingDayWithSkiingEvents.skiingDay.isAcceptableForStatistic && !skiesDisabled) {
                                accumulatedSkidaysPerSeason.add(skidaysSortItem.skiingDayWithSkiingEvents.skiingDay)
                            }

                            // For example, with three events, indexes 0 and 1 get isInList true
                            // and index 2 gets false. A single event gets false.
                            skiingEvents.forEachIndexed { index, event ->

                                // true for every event except the last one of the day
                                val isFirstChild = (0 until childAmount - 1).contains(index) && childAmount > 1

                                // For each event this searches the whole movie list for a videoId
                                // whose string equals the event id. The result is null when none
                                // matches, and the movie's id is passed on as the last EventItem
                                // argument.
                                val currentSkimovie = allMovies.find { it.videoId.toString() == event.id }

                                currentSeasonList += SkidaysItem.EventItem(
                                    event.id,
                                    EventViewHolderViewModel(
                                        isInList = isFirstChild,
                                        skiingEvent = event,
                                        skiMovie = currentSkimovie
                                    ),
                                    event.id,
                                    currentSkimovie?.id
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            return@withContext seasonStringsOrdered to accumulatedSkidays
        }

    /**
     * Gives tickets and skiing days a common date so that they can be sorted in one list. Each
     * subclass overrides date with its own constructor value.
     */
    sealed class SkidaysSortItem(open val date: Date) {
        data class Ticket(val ticket: TicketEntity, override val date: Date) : SkidaysSortItem(date)
        data class SkiingDay(
            val skiingDayWithSkiingEvents: SkiingDayWithSkiingEvents,
            override val date: Date
        ) : SkidaysSortItem(date)
    }
}
