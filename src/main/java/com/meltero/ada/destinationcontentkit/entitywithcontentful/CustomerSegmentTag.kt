/*
 * Models a Contentful "customerSegmentTag" entry with a name, a brazeSegmentApiIdentifier and two
 * numeric values. All of these are read from the entry's fields by the Contentful transform
 * mapping.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("customerSegmentTag")
data class CustomerSegmentTag(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var name: String?,
    @ContentfulField
    var brazeSegmentApiIdentifier: String?,
    @ContentfulField
    var readValue: Double?,
    @ContentfulField
    var likeValue: Double?
) {
    /**
     * No-argument constructor for reflective creation: strings start empty and both numbers start
     * null, so an unset readValue or likeValue stays distinct from 0.0.
     */
    constructor() : this("", "", "", null, null)

    companion object {
        // This value repeats the literal in the class annotation, so the two must stay equal.
        const val contentTypeId = "customerSegmentTag"
        const val TABLE_NAME = "customer_segment_tag"
    }
}
