/*
 * Holds one day's forecast values as nullable strings. dayName is derived once from date at
 * construction and, because it is declared in the body, it is left out of equals, hashCode and
 * copy.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import com.meltero.ada.destinationfoundationkit.date.getDayName
import java.time.ZonedDateTime

data class WeatherDayForecast(
    val date: ZonedDateTime,
    val icon: String?,
    val minTemperature: String?,
    val maxTemperature: String?,
    val precipitation: String?
) {
    val dayName = date.getDayName()
}
