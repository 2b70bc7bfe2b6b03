/*
 * Holds one weekday's calendar cell: its opening state, whether it is today, and an optional hours
 * text.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day

data class BusinessHoursCalendarViewItem (
    val day: Day,
    val dayState: DayState,
    val isToday: Boolean,
    val timeString: String? = null
)
