/*
 * Represents a Contentful "link" entry with a localized title and a URL. The no-argument
 * constructor fills in an empty id, an empty URL and a fresh LocalizedString.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(Link.contentTypeId)
data class Link(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField var title: LocalizedString?,
    @TransformQuery.ContentfulField var url: String?
) {

    constructor() : this("", LocalizedString(), "")

    companion object {
        const val contentTypeId = "link"
    }
}
