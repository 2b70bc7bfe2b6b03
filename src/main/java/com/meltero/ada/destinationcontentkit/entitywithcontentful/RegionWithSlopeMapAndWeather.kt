package com.meltero.ada.destinationcontentkit.entitywithcontentful

/**
 * A region together with its optional slope map and weather.
 */
data class RegionWithSlopeMapAndWeather(
    val region: Region,

    val slopeMap: SlopeMap?,

    val weather: Weather?,
)
