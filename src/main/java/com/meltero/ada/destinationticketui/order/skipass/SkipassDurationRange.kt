package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getMonthSpanAsPair
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * One duration between from and to; within a month, all durations share identical bounds.
 */
data class SkipassDurationRange(
    val from: Date,
    val to: Date,
    val duration: DurationUiModel
) {
    companion object {
        /**
         * Arranges the given durations in monthly spans starting from the month containing `seasonStart` up to the month containing `seasonEnd`. The spans are then clipped to between `seasonStart` and `seasonEnd`.
         *
         * @param seasonStart The beginning of the date interval for which the arrangement should be computed.
         * @param seasonEnd The end of the date interval for which the arrangement should be computed.
         * @param durations The individual durations to use.
         * @return The range-arranged durations.
         */
        fun rangesForInitialDate(seasonStart: Date, seasonEnd: Date, durations: List<DurationUiModel>): List<SkipassDurationRange> {
            // Note that ranges computed by this function are clipped to the given bounds and are therefore not necessarily spanning a whole month.
            if (seasonEnd < seasonStart) {
                // Equal dates are allowed and give one range per duration.
                return listOf()
            }

            var currentMonthSpan = seasonStart.getMonthSpanAsPair()
            val endMonthSpan = seasonEnd.getMonthSpanAsPair()
            val ranges = mutableListOf<SkipassDurationRange>()
            // Exits only when the span equals endMonthSpan by value, so the last month is always
            // included.
            while (true) {
                // The end of a month span is shifted back by one day before clipping
                val lastDay = currentMonthSpan.second.addTimeUnit(Calendar.DAY_OF_WEEK, -1)
                // Only the first month starts at seasonStart, and only the last ends at seasonEnd.
                val clippedFrom = max(currentMonthSpan.first.time, seasonStart.time)
                val clippedTo = min(lastDay.time, seasonEnd.time)
                // Output is month by month, keeping input duration order. Empty durations give an
                // empty list.
                ranges += durations.map { SkipassDurationRange(Date(clippedFrom), Date(clippedTo), duration = it) }
                val nextMonthSpan = currentMonthSpan.first.addTimeUnit(Calendar.MONTH, 1).getMonthSpanAsPair()
                if (currentMonthSpan == endMonthSpan) {
                    return ranges
                }
                currentMonthSpan = nextMonthSpan
            }
        }
    }
}
