/*
 * Pairs a weather item with its resolved weather information, which may be absent.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class WeatherItemWithInformation(
    val weatherItem: WeatherItem,

    val weatherInformation: WeatherInformation?
)
