/*
 * Maps a Contentful entry of the content type "accordion" onto a mutable data class with its
 * system id, two localized titles, and the linked item and segment entries, kept as raw CDAEntry
 * lists.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(Accordion.contentTypeId)
data class Accordion(

    @field:ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    @ContentfulField
    var frontendTitle: LocalizedString?,

    @ContentfulField
    var accordionItems: List<CDAEntry>?,

    @ContentfulField
    var cSegments: List<CDAEntry>?

) {
    /**
     * Gives the no-argument constructor the Contentful transform needs, starting with an empty id,
     * empty localized titles and null lists until the fields are filled.
     */
    constructor(): this("", LocalizedString(), LocalizedString(), null, null)

    companion object {
        // Must match the Contentful content type id, since the annotation above selects entries by
        // it.
        const val contentTypeId = "accordion"
    }
}
