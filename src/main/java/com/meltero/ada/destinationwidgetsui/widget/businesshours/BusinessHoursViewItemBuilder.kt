/*
 * Builds one view item per Day from a BusinessHours entry, each with display text for that day's
 * times and an OperationalState. buildViewItem tries a today-only exception before the weekly
 * BusinessTimes. Open times from either source end in parseOpeningTimes, which formats them and
 * asks opening for a state. opening checks the validity dates before the clock, and both checks
 * read the current date and time in validFromDate's zone.
 */
package com.meltero.ada.destinationwidgetsui.widget.businesshours

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimeException
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OpeningTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

internal object BusinessHoursViewItemBuilder {

  fun buildAll(businessHour: BusinessHours): List<BusinessHoursViewItem> {
    // With no start date nothing can be judged valid, so the result is empty. The calls below omit
    // timeZone, so they use validFromDate's zone by default.
    val validFromDate = businessHour.validFromDate ?: return emptyList()

    val dates: ArrayList<BusinessHoursViewItem> = arrayListOf()
    Day.values().forEach { day ->
      dates.add(
          buildViewItem(
              validFromDate = validFromDate,
              validToDate = businessHour.validToDate,
              day = day,
              businessTimes = businessHour.businessTimes,
              exceptions = businessHour.exceptions
              )
          )
    }
    return dates.toList()
  }

  /**
   * Applies only to the item for today in timeZone: returns null unless some exception lists
   * today's date, and the first such exception wins. A closed exception yields CLOSED_TODAY with
   * no text.
   */
  private fun tryBuildException(
      validFromDate: ZonedDateTime,
      validToDate: ZonedDateTime?,
      timeZone: ZoneId = validFromDate.zone,
      day: Day = Day.today(timeZone),
      exceptions: List<BusinessTimeException>?
      ): BusinessHoursViewItem? {
    val today = LocalDate.now(timeZone)
    if (exceptions == null || day != Day.today(timeZone)) return null
    val exception = exceptions.firstOrNull { it.dates.contains(today) } ?: return null
    return if (exception.closed) {
      BusinessHoursViewItem(validFromDate, validToDate, null, OperationalState.CLOSED_TODAY, day)
    } else {
      parseOpeningTimes(validFromDate, validToDate, timeZone, exception.times, day)
    }
  }

  private fun buildStandard(
      validFromDate: ZonedDateTime,
      validToDate: ZonedDateTime?,
      timeZone: ZoneId = validFromDate.zone,
      day: Day = Day.today(timeZone),
      businessTimes: BusinessTimes?
      ): BusinessHoursViewItem {
    // A null businessTimes or a missing day reaches parseOpeningTimes as null and comes back
    // CLOSED_TODAY.
    val businessDay = getSpecificBusinessDay(day, businessTimes)
    return parseOpeningTimes(validFromDate, validToDate, timeZone, businessDay?.times, day)
  }

  private fun parseOpeningTimes(
      validFromDate: ZonedDateTime,
      validToDate: ZonedDateTime?,
      timeZone: ZoneId = validFromDate.zone,
      openingTimes: List<OpeningTime>?,
      day: Day = Day.today(timeZone)
      ): BusinessHoursViewItem {
    // firstTime ends up as the open time of the first entry in the list.
    var firstTime: String? = null
    var lastTime: String? = null
    var concatTimesString = ""
    openingTimes?.let { times ->
      for (i in 0 until times.count()) {
        val openTime = times[i].openTime
        val closeTime = times[i].closeTime
        if (firstTime == null) firstTime = openTime
        // lastTime keeps the latest close time seen, with 24:00 ranking highest, so entries out of
        // order still give the day's end.
        if (closeTime.isCloseTimeAfterPreviousOne(lastTime)) {
          lastTime = closeTime
        }
        concatTimesString += "$openTime - ${if (closeTime.isCloseTimeAfterPreviousOne(lastTime)) openTime else closeTime}\n"
      }
    }

    // Example: 09:00-12:00 and 14:00-18:00 give two text lines and a span of 09:00 to 18:00, so
    // within the valid dates 13:00 counts as OPEN despite the break.
    return if (firstTime != null && lastTime != null) {
      // complete day open times
      val state = opening(
          validFromDate,
          validToDate,
          firstTime!!,
          lastTime!!,
          timeZone
          )
      BusinessHoursViewItem(
          validFromDate,
          validToDate,
          concatTimesString.trim(),
          state,
          day
          )
    } else if (firstTime != null) {
      val state = opening(
          validFromDate,
          validToDate,
          firstTime!!,
          "23:59",
          timeZone
          )
      BusinessHoursViewItem(validFromDate, validToDate, firstTime!!, state, day)
    } else {
      BusinessHoursViewItem(validFromDate, validToDate, null, OperationalState.CLOSED_TODAY, day)
    }
  }

  private fun buildViewItem(
      validFromDate: ZonedDateTime,
      validToDate: ZonedDateTime?,
      timeZone: ZoneId = validFromDate.zone,
      day: Day = Day.today(timeZone),
      businessTimes: BusinessTimes?,
      exceptions: List<BusinessTimeException>?
      ): BusinessHoursViewItem {
    return tryBuildException(validFromDate, validToDate, timeZone, day, exceptions)
        ?: buildStandard(validFromDate, validToDate, timeZone, day, businessTimes)
  }

  /**
   * Outside the valid dates this is CLOSED_TODAY, and inside them the clock decides. The item's
   * Day is not consulted, so items for other weekdays also get a state from the current time.
   */
  private fun opening(
      validFrom: ZonedDateTime,
      validTo: ZonedDateTime?,
      startTimeString: String,
      endTimeString: String,
      timeZoneId: ZoneId
                     ): OperationalState {
    return if (!isOpenedByDate(
            validFrom,
            validTo
                              )
    ) OperationalState.CLOSED_TODAY
    else openingByTime(
        startTimeString,
        endTimeString,
        timeZoneId = timeZoneId
                      )
  }

  /**
   * Compares start-of-day values, so both bounds are inclusive, and a null validTo leaves the
   * window open-ended. Each bound keeps the local date of its own ZonedDateTime.
   */
  private fun isOpenedByDate(
      validFrom: ZonedDateTime,
      validTo: ZonedDateTime?
                            ): Boolean {
    val start = validFrom.toLocalDate().atStartOfDay()
    val today = LocalDate.now(validFrom.zone).atStartOfDay()
    return if (validTo != null) {
      val end = validTo.toLocalDate().atStartOfDay()
      (start..end).contains(today)
    } else start <= today
  }

  /**
   * With 09:00 to 18:00, 08:30 gives CLOSED_NOW, 12:00 gives OPEN and 19:00 gives CLOSED_TODAY.
   * Exactly 09:00 also gives CLOSED_TODAY, because both start checks are strict. An end containing
   * 24:00 skips the end check, since it parses to 00:00.
   */
  private fun openingByTime(
      startTimeString: String,
      endTimeString: String,
      timeZoneId: ZoneId
                           ): OperationalState {
    val startTime = startTimeString.parseTimeSafely()
    val endTime = endTimeString.parseTimeSafely()
    val nowTime = LocalTime.now(timeZoneId)
    return if (startTime != null && endTime != null && nowTime.isAfter(startTime) && (endTimeString.contains(
            "24:00"
                                                                                                            ) || nowTime.isBefore(
            endTime
                                                                                                                                  ))) {
      OperationalState.OPEN
    } else if (startTime != null && nowTime.isBefore(startTime)) {
      OperationalState.CLOSED_NOW
    } else {
      OperationalState.CLOSED_TODAY
    }
  }

  /**
   * True when there is no previous close time and this one is non-null. When both are present,
   * true only if this one is later; 24:00 counts as the latest. False if either fails to parse.
   */
  private fun String?.isCloseTimeAfterPreviousOne(closeTimePreviousString: String?): Boolean {
    return if (this != null && closeTimePreviousString != null) {
      // LocalTime.MAX stands in for 24:00 because parseTimeSafely returns 00:00 for it, which
      // would otherwise rank earliest.
      val closedPrevious = if (closeTimePreviousString.contains("24:00")) LocalTime.MAX else closeTimePreviousString.parseTimeSafely()
      val closeCurrent = if (this.contains("24:00")) LocalTime.MAX else this.parseTimeSafely()
      if (closedPrevious != null && closeCurrent != null) {
        closeCurrent.isAfter(closedPrevious)
      } else {
        false
      }
    } else this != null
  }
}
