package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

/**
 * Enum representing the display state of a calendar day.
 */
enum class DayState {
    /** The business is open. */
    OPEN,

    /** The business is closed. */
    CLOSED,

    /** The business hours for the day is missing/undefined. */
    UNDEFINED,
}
