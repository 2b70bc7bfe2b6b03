/*
 * Maps a Contentful "station" entry to a data class, with localized names, a transport service
 * list and optional coordinates.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("station")
data class Station(
        @TransformQuery.ContentfulSystemField("id")
        var id: String,

        @TransformQuery.ContentfulField
        var title: LocalizedString?,

        @TransformQuery.ContentfulField
        var stationName: LocalizedString?,

        @TransformQuery.ContentfulField
        var stationId: String?,

        @TransformQuery.ContentfulField
        var availableTransportationServices: List<String>?,

        @TransformQuery.ContentfulField
        var longitude: Double?,

        @TransformQuery.ContentfulField
        var latitude: Double?

) {
    /**
     * No-argument constructor leaves id empty, gives empty localized strings for title and station
     * name, and sets the rest to null.
     */
    constructor() : this("", LocalizedString(), LocalizedString(),null,null,null,null)

    companion object {
        // Kept equal to the ContentfulEntryModel annotation value.
        const val contentTypeId = "station"
    }
}
