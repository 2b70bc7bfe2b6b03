/*
 * Models a Contentful entry of content type "mapGroup", which TransformQuery fills from its
 * annotations: the system id, a localized title, and linked maps and segments kept as raw CDAEntry
 * lists.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("mapGroup")
data class MapGroup(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    var maps: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>? = null
) {
    companion object {
        /**
         * Repeats the content type name from the class annotation as a constant.
         */
        const val contentTypeId = "mapGroup"
    }
}
