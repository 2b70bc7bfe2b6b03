package com.meltero.ada.destinationcontentkit.entity

/**
 * A point of a Contentful location field; stored as the columns latitude and longitude.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)
