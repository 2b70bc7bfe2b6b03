/*
 * Helpers for business-hours times: parsing strings to LocalTime, turning OpeningTime lists into
 * validated pairs, checking the current time against those pairs, formatting them as text and
 * picking a weekday from BusinessTimes. The pairs from parseOpeningTimes are the input that
 * openingFromTimes and buildTimeStringFromOpeningTimes take.
 */
@file:JvmName("BusinessHoursViewItemBuilderKt")

package com.meltero.ada.destinationwidgetsui.widget.businesshours

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OpeningTime
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import timber.log.Timber

/**
 * Any string containing 24:00 becomes 00:00, so callers that compare times handle 24:00
 * themselves. Other strings are parsed with DateFormatter.isoTime, and a parse failure is logged
 * and returns null.
 */
fun String?.parseTimeSafely(): LocalTime? {
  if (this == null) return null
  return if (this.contains("24:00")) {
    LocalTime.MIDNIGHT
  } else {
    try {
      LocalTime.from(DateFormatter.isoTime.parse(this))
    } catch (exception: DateTimeParseException) {
      Timber.e(exception)
      null
    }
  }
}

/**
 * Drops entries whose open time does not parse or whose close time is earlier than the open time.
 * An empty, null or 24:00 close time means 23:59. Input order is kept.
 */
fun parseOpeningTimes(times: List<OpeningTime>): List<Pair<LocalTime, LocalTime>> {
  return times.mapNotNull { openingTime ->
    val startTime = openingTime.openTime.parseTimeSafely()
    if (startTime == null) {
      null
    } else {
      // Mapping 24:00 to 23:59 matters: parsed directly, it becomes 00:00, and a 10:00-24:00 entry
      // would then be dropped below as ending before it starts. Equal open and close times are
      // kept.
      val endTime = (if (openingTime.closeTime.isNullOrEmpty() || openingTime.closeTime?.contains("24:00") == true) "23:59" else openingTime.closeTime).parseTimeSafely()
      if (endTime == null || startTime.isAfter(endTime)) {
        null
      } else {
        Pair(startTime, endTime)
      }
    }
  }
}

/**
 * "Now" is taken in zoneId, the venue's zone. An empty list gives CLOSED_NOW, never CLOSED_TODAY.
 */
fun openingFromTimes(times: List<Pair<LocalTime, LocalTime>>, zoneId: ZoneId): OperationalState {
  val nowTime = LocalTime.now(zoneId)
  return if (times.any { isWithin(nowTime, it.first, it.second) }) {
    OperationalState.OPEN
  } else {
    OperationalState.CLOSED_NOW
  }
}

/**
 * Both bounds are inclusive, so 17:00 lies within 09:00-17:00. A range such as 22:00-02:00 never
 * matches.
 */
fun isWithin(
    within: LocalTime,
    lower: LocalTime,
    upper: LocalTime
            ): Boolean {
  return (lower == within || lower.isBefore(within)) && (upper == within || upper.isAfter(within))
}

/**
 * LocalTime.toString shows seconds only when they are non-zero. trim drops the last newline, and
 * an empty list gives an empty string.
 */
fun buildTimeStringFromOpeningTimes(times: List<Pair<LocalTime, LocalTime>>): String {
  val concatStringBuilder = StringBuilder()
  for (time in times) {
    concatStringBuilder.append(time.first)
    concatStringBuilder.append(" - ")
    concatStringBuilder.append(time.second)
    concatStringBuilder.append("\n")
  }
  return concatStringBuilder.toString().trim()
}

/**
 * A null businessTimes gives null for every day, which the builder shows as CLOSED_TODAY.
 */
fun getSpecificBusinessDay(day: Day, businessTimes: BusinessTimes?): BusinessTimes.BusinessDay? {
  return when (day) {
    Day.MONDAY -> businessTimes?.monday
    Day.TUESDAY -> businessTimes?.tuesday
    Day.WEDNESDAY -> businessTimes?.wednesday
    Day.THURSDAY -> businessTimes?.thursday
    Day.FRIDAY -> businessTimes?.friday
    Day.SATURDAY -> businessTimes?.saturday
    Day.SUNDAY -> businessTimes?.sunday
  }
}
