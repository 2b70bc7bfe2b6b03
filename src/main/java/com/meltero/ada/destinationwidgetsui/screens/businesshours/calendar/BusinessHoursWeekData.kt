package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

/**
 * Collection of days and their business hours for display on the UI
 */
internal data class BusinessHoursWeekData(
    val days: List<BusinessHoursCalendarViewItem>,
    val isAnyDayDataMissing: Boolean
)
