/*
 * Maps a Contentful "webcam" entry onto a mutable holder of localized texts, altitude, timestamp
 * and image URLs. The location property has no Contentful annotation, so the mapping leaves it as
 * it was constructed.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("webcam")
data class Webcam(

    @field:TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: LocalizedString?,

    @field:TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    @field:TransformQuery.ContentfulField
    var altitude: Double?,

    @field:TransformQuery.ContentfulField
    var timestamp: String?,

    @field:TransformQuery.ContentfulField
    var previewURL: String?,

    @field:TransformQuery.ContentfulField
    var fullSizeURL: String?,

    @field:TransformQuery.ContentfulField
    var description: LocalizedString?,

    var location: Location?
) {
    /**
     * The no-argument constructor gives empty localized strings and URLs, altitude 0.0, and a null
     * timestamp and location.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), 0.0, null, "", "", LocalizedString(), null)

    /**
     * String constants "webcam" and "id" that match the content type name and the system id field.
     */
    companion object {
        const val TABLE_NAME = "webcam"
        const val ID = "id"
    }
}
