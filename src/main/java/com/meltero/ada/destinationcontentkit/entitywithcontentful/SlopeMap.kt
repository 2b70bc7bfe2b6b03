/*
 * Maps a Contentful "slopeMap" entry to its id, title, frontend title and url; the content type
 * comes from the companion constant, so the annotation and code share one value.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(SlopeMap.contentTypeId)
data class SlopeMap(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    //title
    @TransformQuery.ContentfulField
    var title: String?,

    //frontendTitle
    @TransformQuery.ContentfulField
    var frontendTitle: String?,

    //url
    @TransformQuery.ContentfulField
    var url: String?
) {
    @Suppress("unused")
    constructor() : this("", null, null, null)
    companion object {
        const val contentTypeId = "slopeMap"
    }
}
