/*
 * Models a Contentful entry of content type "customWidget" by mapping its system id and fields
 * onto mutable properties. Linked segment entries stay as raw CDAEntry objects and are not
 * converted.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("customWidget")
data class CustomWidget(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?,
    @ContentfulField
    var customCode: String?,
    @ContentfulField
    var cSegments: List<CDAEntry>?
) {
    /**
     * No-argument constructor for reflective creation by the Contentful transform mapping: title
     * starts as an empty LocalizedString, customCode as an empty string and segments as null.
     */
    constructor() : this("", LocalizedString(), "", null)

    companion object {
        const val contentTypeId = "customWidget"
        const val TABLE_NAME = "custom_widget"
    }
}
