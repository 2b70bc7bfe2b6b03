/*
 * Maps a Contentful entry of type webcamGroup onto a data class: system fields supply id and
 * locale, and content fields supply both titles and the linked webcam entries.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(WebcamGroup.contentTypeId)
data class WebcamGroup(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulSystemField("locale")
    var locale: String?,
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,
    @TransformQuery.ContentfulField
    var webcams: List<CDAEntry>?, ) {

    /**
     * No-argument constructor: empty id, empty LocalizedString titles, and null locale and
     * webcams.
     */
    constructor() : this("", null, LocalizedString(), LocalizedString(), null)

    companion object {
        const val ID = "id"
        const val contentTypeId = "webcamGroup"

        const val TABLE_NAME = "webcamgroup"
    }
}
