/*
 * Maps a Contentful entry of type mapProvider onto mutable properties: the system id and four
 * nullable entry fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("mapProvider")
data class MapProvider(

        @ContentfulSystemField("id")
        var id: String,

        @ContentfulField
        var title: String?,

        @ContentfulField
        var mapProvider: String?,

        @ContentfulField
        var mapUrl: String?,

        @ContentfulField
        var clientId: String?

) {
    /**
     * Builds an instance with empty strings for id, title and clientId, and null for mapProvider
     * and mapUrl.
     */
    @Suppress("Unused")
    constructor() : this("", "", null, null, "")
}
