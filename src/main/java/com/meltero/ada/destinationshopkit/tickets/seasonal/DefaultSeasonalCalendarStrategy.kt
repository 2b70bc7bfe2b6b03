/*
 * Suggests the latest of today, the config's start date and the season start, with every date cut
 * to the start of its day. A missing start date counts as today, and a missing season start
 * ignores both season bounds. When both bounds are set, the result is null once today is past the
 * season end.
 */
package com.meltero.ada.destinationshopkit.tickets.seasonal

import com.meltero.ada.destinationfoundationkit.date.startOfDay
import java.util.Date

class DefaultSeasonalCalendarStrategy : SeasonalCalendarStrategy {

    override fun suggestedDate(config: SeasonalCalendarConfig, now: Date): Date? {
        val nowStart = now.startOfDay
        val configStart = config.startDate?.startOfDay ?: nowStart

        val seasonStart = config.seasonStartDate?.startOfDay
        if (seasonStart != null) {
            val seasonEnd = config.seasonEndDate?.startOfDay
            if (seasonEnd != null) {
                return when {
                    nowStart > seasonEnd -> null
                    // A start date beyond the season end is ignored. For example, a season of 1–10
                    // June, a start of 20 June and now 5 June gives 5 June.
                    configStart > seasonEnd -> nowStart.max(seasonStart)
                    else -> configStart.max(seasonStart, nowStart)
                }
            }
            return nowStart
                .max(configStart, seasonStart)
                .startOfDay
        }
        return nowStart
            .max(configStart)
            .startOfDay
    }

    private fun Date.max(other: Date): Date {
        return if (this < other) other else this
    }

    private fun Date.max(second: Date, third: Date): Date {
        return third.max(max(second))
    }
}
