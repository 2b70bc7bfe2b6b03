/*
 * Maps Contentful entries of content type "liftGroup" to a data class. The id comes from the
 * entry's system field, while the titles and linked lift entries come from regular fields.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("liftGroup")
data class LiftGroup(
        @TransformQuery.ContentfulSystemField("id")
        var id: String,

        @TransformQuery.ContentfulField
        var title: String?,

        @TransformQuery.ContentfulField
        var frontendTitle: String?,

        @TransformQuery.ContentfulField
        var lifts: List<CDAEntry>?
) {
    /**
     * Gives an instance with an empty id and every other field null.
     */
    constructor(): this("", null, null, null)
}
