package com.meltero.ada.destinationwidgetsui.screens.weather

/**
 * Holds an entry's icon and humidity, both optional, together with its position in the ordering.
 */
private data class WeatherInformationIndexed(val orderIndex: Int, val iconId: String?, val humidity: Double?)
