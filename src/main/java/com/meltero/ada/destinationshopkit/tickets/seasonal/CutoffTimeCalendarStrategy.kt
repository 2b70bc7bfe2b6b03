/*
 * Wraps the default seasonal strategy so that a suggestion for today is pushed back once today's
 * cutoff time has passed. It first asks the wrapped strategy for a day. Only when that day is
 * today does it build the cutoff moment from an hours:minutes string, taken from the config or
 * else the fallback. If now is already later, it asks the wrapped strategy again as if now were
 * the start of tomorrow, which may give a later day or null.
 */
package com.meltero.ada.destinationshopkit.tickets.seasonal

import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import java.util.Calendar
import java.util.Date

class CutoffTimeCalendarStrategy(
    private val defaultStrategy: DefaultSeasonalCalendarStrategy = DefaultSeasonalCalendarStrategy(),
    private val fallbackCutoffTime: String = defaultCutoffTime
) : SeasonalCalendarStrategy {

    override fun suggestedDate(config: SeasonalCalendarConfig, now: Date): Date? {
        val suggestedDate = defaultStrategy.suggestedDate(config, now) ?: return null

        val cutoffTime = config.cutoffTime ?: fallbackCutoffTime
        val todayStart = now.startOfDay
        val suggestedStart = suggestedDate.startOfDay
        if (todayStart == suggestedStart) {
            val cutoffDate = todayStart
                .addTimeUnit(Calendar.HOUR_OF_DAY, parseCutoffHours(cutoffTime))
                .addTimeUnit(Calendar.MINUTE, parseCutoffMinutes(cutoffTime))
            // Example: cutoff "16:00" and now 16:30 moves the suggestion on to tomorrow, while now
            // exactly 16:00 is not before it and keeps today.
            val passedCutoff = cutoffDate.before(now)
            if (passedCutoff) {
                return defaultStrategy.suggestedDate(config, todayStart.addTimeUnit(Calendar.DAY_OF_YEAR, 1))
            }
            return todayStart
        }
        return suggestedDate
    }

    private fun parseCutoffHours(cutoffTime: String): Int {
        return parseCutoffSegment(cutoffTime, segmentIndex = 0)
    }

    private fun parseCutoffMinutes(cutoffTime: String): Int {
        return parseCutoffSegment(cutoffTime, segmentIndex = 1)
    }

    /**
     * A missing or non-numeric segment counts as 0, so "17" means 17:00 and an unreadable string
     * puts the cutoff at midnight.
     */
    private fun parseCutoffSegment(cutoffTime: String, segmentIndex: Int): Int {
        return runCatching {
            cutoffTime.split(':').elementAt(segmentIndex).toInt()
        }.getOrElse { 0 }
    }

    companion object {
        private const val defaultCutoffTime = "16:00"
    }
}
