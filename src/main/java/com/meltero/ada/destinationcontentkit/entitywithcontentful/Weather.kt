/*
 * Maps a Contentful weather entry. The title, region name, URL and linked weatherDays entries come
 * from entry fields. location has no field annotation, so the entry never fills it.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@TransformQuery.ContentfulEntryModel("weather")
data class Weather(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: String?,
        @ContentfulField
        var regionName: String?,
        @ContentfulField
        var weatherDays: List<CDAEntry>?,
        @ContentfulField
        var weatherUrl: String?,
        var location: Location? // set manually
) {
    /**
     * Sets id and title to empty strings; every other property, including location, starts null.
     */
    constructor(): this("", "", null, null, null, null)
}
