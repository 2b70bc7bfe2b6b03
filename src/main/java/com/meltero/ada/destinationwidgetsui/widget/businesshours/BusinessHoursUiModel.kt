/*
 * Turns a BusinessHours entry into the state and times text for the current moment, judged in the
 * zone of validFromDate. An exception that lists today's date wins over the regular weekly times.
 * A missing start date, a moment outside the valid range or no entry for today all yield the
 * shared CLOSED instance with empty times.
 */
package com.meltero.ada.destinationwidgetsui.widget.businesshours

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import java.time.LocalDate
import java.time.ZonedDateTime

data class BusinessHoursUiModel(val operationalState: OperationalState, val times: String) {
    companion object {
        /**
         * Shared result for every closed outcome; its empty times string leaves no hours text for
         * the view to show.
         */
        private val CLOSED = BusinessHoursUiModel(OperationalState.CLOSED_TODAY, "")
        fun build(businessHour: BusinessHours): BusinessHoursUiModel {
            val from = businessHour.validFromDate ?: return CLOSED
            val to = businessHour.validToDate

            // Both clocks use the start date's zone, so the range check and the date lookups agree
            // even when the device is in another zone.
            val zoneId = from.zone
            val now = ZonedDateTime.now(zoneId)

            // if now is out of valid from to, return CLOSED
            if ((to != null && now.isAfter(to)) || now.isBefore(from)) {
                return CLOSED
            }

            val today = LocalDate.now(zoneId)
            // Only the first exception listing today is used, so a later exception for the same
            // date is ignored.
            val todayException = businessHour.exceptions?.firstOrNull { it.dates.contains(today) }
            if (todayException != null) {
                return if (todayException.closed) {
                    CLOSED
                } else {
                    val openingTimes = parseOpeningTimes(todayException.times)
                    BusinessHoursUiModel(
                        openingFromTimes(openingTimes, zoneId),
                        buildTimeStringFromOpeningTimes(openingTimes)
                    )
                }
            }
            // Reached only when no exception covers today; a missing day entry or missing times
            // returns CLOSED.
            val openingTimes =
                getSpecificBusinessDay(Day.today(zoneId), businessHour.businessTimes)?.times
                    ?.let { parseOpeningTimes(it) } ?: return CLOSED
            return BusinessHoursUiModel(
                openingFromTimes(openingTimes, zoneId),
                buildTimeStringFromOpeningTimes(openingTimes)
            )
        }
    }
}
