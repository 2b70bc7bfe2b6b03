/*
 * Maps Contentful contactInfoGroup entries to a localized title plus the linked contactInfo
 * entries, which stay internal raw CDAEntry objects.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("contactInfoGroup")
data class ContactInfoGroup (
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    @ContentfulField
    internal var contactInfos: List<CDAEntry>?
) {
    companion object {
        const val contentTypeId = "contactInfoGroup"
    }

    /**
     * Empty id and title; the linked list starts as null rather than as an empty list.
     */
    constructor() : this("", LocalizedString(), null)
}
