/*
 * Turns business-hours periods and a set of selected dates into one calendar cell per weekday,
 * plus a flag for missing data. buildAll walks Day values in enum order and pairs each weekday
 * with the first selected date that falls on it. It then picks the first period whose validity
 * range contains that date. Within that period, an exception listing the date takes precedence
 * over the regular weekly times. The state is derived from the resulting hours text: non-empty
 * text means OPEN, and no text means CLOSED.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.util.Range

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimeException
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OpeningTime
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.date.inRange
import com.meltero.ada.destinationfoundationkit.date.isToday
import com.meltero.ada.destinationwidgetsui.widget.businesshours.buildTimeStringFromOpeningTimes
import com.meltero.ada.destinationwidgetsui.widget.businesshours.parseOpeningTimes


import java.util.Date

internal object BusinessHoursCalendarViewItemBuilder {

    fun buildAll(
        businessHoursList: List<BusinessHours>,
        selectedDates: List<Date>
    ): BusinessHoursWeekData {
        val allWeekDays = Day.values()

        // Weekdays with no selected date are dropped entirely, and later selected dates on the
        // same weekday are ignored. A date that no period covers still yields an UNDEFINED cell.
        val businessHoursCalendarViewItems = allWeekDays.mapNotNull { weekday ->
            selectedDates.find { selectedDate ->
                Day.from(selectedDate) == weekday
            }?.let { matchedDate ->
                getBusinessHoursForDate(matchedDate, businessHoursList)?.let { businessHours ->
                    buildBusinessHoursCalendarViewItem(matchedDate, businessHours)
                } ?: BusinessHoursCalendarViewItem(
                    day = weekday,
                    dayState = DayState.UNDEFINED,
                    isToday = matchedDate.isToday()
                )
            }
        }

        return BusinessHoursWeekData(
            days = businessHoursCalendarViewItems,
            // true as soon as one of the built days has no defined state
            isAnyDayDataMissing = businessHoursCalendarViewItems.any { businessHoursCalendarViewItem ->
                businessHoursCalendarViewItem.dayState == DayState.UNDEFINED
            },
        )
    }

    /**
     * When several periods cover the date, list order decides which one is used.
     */
    private fun getBusinessHoursForDate(date: Date, businessHoursList: List<BusinessHours>): BusinessHours? {
        return businessHoursList.find { isDateInBusinessHours(date, it) }
    }

    private fun isDateInBusinessHours(date: Date, businessHours: BusinessHours): Boolean {
        // A period missing either bound never matches any date.
        val validFrom = businessHours.validFromDate?.toInstant()?.let(Date::from) ?: return false
        val validTo = businessHours.validToDate?.toInstant()?.let(Date::from) ?: return false
        return Range(validFrom, validTo).inRange(date)
    }

    private fun buildBusinessHoursCalendarViewItem(selectedDate: Date, businessHours: BusinessHours): BusinessHoursCalendarViewItem {
        val day = Day.from(selectedDate)
        val isToday: Boolean = selectedDate.isToday()
        val localDate = selectedDate.asLocalDate

        // The labelled return leaves the whole builder at the first exception that lists this day.
        // Later exceptions and the weekly times are then skipped.
        businessHours.exceptions?.forEach { exception: BusinessTimeException ->
            if (exception.dates.any { date -> date == localDate }) {
                return@buildBusinessHoursCalendarViewItem if (exception.closed) {
                    BusinessHoursCalendarViewItem(day, DayState.CLOSED, isToday)
                } else {
                    // An exception that is not marked closed but has no times yields a null
                    // string. That null becomes CLOSED with no hours text.
                    val timeString = exception.timeString()
                    BusinessHoursCalendarViewItem(day, timeString.toDayState(), isToday, timeString)
                }
            }
        }

        // Null weekly times give UNDEFINED, which sets isAnyDayDataMissing. Times that render to
        // an empty string give CLOSED instead.
        return day.getOpeningTimes(businessHours)?.let { openingTimes ->
            val timeString = openingTimes.timeString()
            BusinessHoursCalendarViewItem(day, timeString.toDayState(), isToday, timeString)
        } ?: BusinessHoursCalendarViewItem(day, DayState.UNDEFINED, isToday)
    }
}

/**
 * The when has no else branch, so adding a Day constant forces a new branch here.
 */
private fun Day.getOpeningTimes(businessHours: BusinessHours): List<OpeningTime>? {
    return when (this) {
        Day.SATURDAY -> businessHours.businessTimes?.saturday?.times
        Day.SUNDAY -> businessHours.businessTimes?.sunday?.times
        Day.MONDAY -> businessHours.businessTimes?.monday?.times
        Day.TUESDAY -> businessHours.businessTimes?.tuesday?.times
        Day.WEDNESDAY -> businessHours.businessTimes?.wednesday?.times
        Day.THURSDAY -> businessHours.businessTimes?.thursday?.times
        Day.FRIDAY -> businessHours.businessTimes?.friday?.times
    }
}

private fun BusinessTimeException.timeString(): String? =
    if (closed.not() && times.isNotEmpty()) {
        times.timeString()
    } else {
        null
    }

/**
 * An empty rendered result is turned into null, so callers test for text only through null.
 */
private fun List<OpeningTime>.timeString(): String? =
    buildTimeStringFromOpeningTimes(parseOpeningTimes(this)).ifEmpty { null }

/**
 * For example, a rendered hours string gives OPEN, while both null and "" give CLOSED.
 */
private fun String?.toDayState(): DayState {
    return if (this.isNullOrEmpty().not()) {
        DayState.OPEN
    } else {
        DayState.CLOSED
    }
}
