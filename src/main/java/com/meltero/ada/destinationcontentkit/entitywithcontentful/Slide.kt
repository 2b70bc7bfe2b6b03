/*
 * Maps a Contentful entry of type "slide" onto a mutable model through the TransformQuery
 * annotations. Text fields arrive as LocalizedString values, while media and link arrive as whole
 * CDAEntry objects. After mapping, updateIds has to be called to copy the linked entries' ids, and
 * the link's content type, into the plain string fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(Slide.contentTypeId)
data class Slide(
    @field:ContentfulSystemField("id")
    var id: String,

    @field:ContentfulField
    var title: LocalizedString?,

    @field:ContentfulField
    var description: LocalizedString?,

    // ids of the linked entries are filled in by updateIds()
    @field:ContentfulField
    internal var media: CDAEntry?,
    var mediaId: String?,

    @field:ContentfulField
    var link: CDAEntry?,
    var linkId: String?,
    var linkContentType: String?,
    @field:ContentfulField
    var actionText: LocalizedString?,
    @field:ContentfulField
    var imageTitle: LocalizedString?,
    @field:ContentfulField
    var imageText: LocalizedString?
) {

    /**
     * Builds an instance with no arguments: localized texts start as empty LocalizedString
     * objects, and every link, id and content type starts as null.
     */
    constructor() : this(
            "",
            LocalizedString(),
            LocalizedString(),
            null,
            null,
            null,
            null,
            null,
            LocalizedString(),
            LocalizedString(),
            LocalizedString())

    /**
     * Null-safe, so an absent media or link leaves its id null. Calling it again overwrites the
     * earlier values with those of the current links.
     */
    fun updateIds() {
        mediaId = media?.id()
        linkId = link?.id()
        // Records which content type the link points to, so readers can tell what kind of entry
        // linkId refers to.
        linkContentType = link?.contentType()?.id()
    }

    companion object {
        /**
         * Shared by the model annotation and any code that has to match this content type id.
         */
        const val contentTypeId = "slide"
    }
}
