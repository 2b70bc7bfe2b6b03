/*
 * Maps a Contentful "weatherItem" entry onto weather readings. The linked weather-information
 * entry is kept as a raw CDAEntry, and its id is copied out only when requested.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("weatherItem")
data class WeatherItem(
    @field:TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: String?,

    @field:TransformQuery.ContentfulField
    var temperature: Double?,

    @field:TransformQuery.ContentfulField
    var humidity: Double?,

    @field:TransformQuery.ContentfulField
    var windSpeed: Double?,

    @field:TransformQuery.ContentfulField
    var snowHeight: Double?,

    @field:TransformQuery.ContentfulField
    var precipitation: Double?,

    @field:TransformQuery.ContentfulField
    var forecastTime: String?,

    @field:TransformQuery.ContentfulField
    internal var weatherInformation: CDAEntry?,

    var weatherInformationId: String?
) {
    /**
     * The no-argument constructor gives an empty id and null for every other property.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, null)

    /**
     * Copies the linked entry's id, or null when none is linked. weatherInformationId has no
     * Contentful annotation, so it stays unset until this runs after mapping.
     */
    fun updateIdsToWeatherInformation() {
        weatherInformationId = weatherInformation?.id()
    }
}
