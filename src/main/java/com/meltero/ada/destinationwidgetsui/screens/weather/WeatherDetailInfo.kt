package com.meltero.ada.destinationwidgetsui.screens.weather

import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData

/**
 * data class which contains two other classes to write weather data into it like
 * [WeatherData.kt] and [WeatherDayForecast.kt]
 */

data class WeatherDetailInfo (
    val weatherId: String,
    val weatherData: WeatherData,
    val backgroundImage: String?,
    val weatherDayForecasts: List<WeatherDayForecast>
)
