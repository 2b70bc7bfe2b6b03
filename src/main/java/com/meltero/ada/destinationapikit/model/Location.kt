/*
 * Holds latitude and longitude as strings and converts them into the generated Apollo Location
 * input.
 */
package com.meltero.ada.destinationapikit.model

import com.apollographql.apollo3.api.Optional

data class Location(
    val lat: String?,
    val lon: String?,
) {
    constructor(lat: Long?, lon: Long?) : this(lat?.toString(), lon?.toString())
    /**
     * Numbers are stored via toString, so 12.5 becomes "12.5"; null stays null.
     */
    constructor(lat: Double?, lon: Double?) : this(lat?.toString(), lon?.toString())

    /**
     * Each null coordinate is sent as an absent Optional.
     */
    fun asApollo() = com.meltero.ada.destinationapikit.type.Location(
        lat = Optional.presentIfNotNull(lat),
        lon = Optional.presentIfNotNull(lon)
    )
}
