package com.meltero.ada.destinationcontentkit.entitywithcontentful

import java.time.LocalDate

/**
 * BusinessTimeException
 *
 * @property dates days of the month with different business times
 * @property times business times
 *
 * @property closed if booleans is true - it means that it is closed at a date and therefore the property 'times' is not relevant.
 * If closed is false property times (opening or close times) contains a list of desired times it's relevant.
 */

public data class BusinessTimeException(
    val dates: List<LocalDate> = emptyList(),
    val times: List<OpeningTime> = emptyList(),
    val closed: Boolean = false
)
