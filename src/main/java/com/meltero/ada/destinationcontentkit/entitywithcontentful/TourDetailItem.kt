/*
 * Maps a Contentful entry of content type tourDetailItem onto an id, a localized title and
 * frontend title, and localized rich content, through the TransformQuery annotations on its
 * fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(TourDetailItem.contentTypeId)
data class TourDetailItem(
    @field:TransformQuery.ContentfulSystemField("id") var id: String,
    @field:TransformQuery.ContentfulField var title: LocalizedString?,
    @field:TransformQuery.ContentfulField var frontendTitle: LocalizedString?,
    @field:TransformQuery.ContentfulField internal var content: LocalizedCDARichDocument?,
    var contentRichTextDocument: LocalizedRichTextDocument?
) {

    companion object {
        const val contentTypeId = "tourDetailItem"
    }

    /**
     * Builds an instance with an empty id and empty localized wrappers, whose mutable fields can
     * then be filled; contentRichTextDocument has no Contentful annotation, so the entry mapping
     * does not fill it.
     */
    internal constructor() : this("", LocalizedString(), LocalizedString(), LocalizedCDARichDocument(), LocalizedRichTextDocument())
}
