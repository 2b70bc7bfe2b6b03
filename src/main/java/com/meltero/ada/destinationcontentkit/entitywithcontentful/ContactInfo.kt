/*
 * Maps Contentful contactInfo entries, keeping linked addresses and the linked type as internal
 * raw CDAEntry objects. updateContactInfoTypeId copies the linked type's id into
 * contactInfoTypeId, a plain field with no Contentful annotation, so that field stays null until
 * the method is called after the entry is filled in.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("contactInfo")
data class ContactInfo (
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    @ContentfulField
    internal var contactAddresses: List<CDAEntry>?,

    @ContentfulField
    var contactDetail: LocalizedString?,

    @ContentfulField
    internal var contactInfoType: CDAEntry?,
    
    var contactInfoTypeId: String?
) {
    companion object {
        const val contentTypeId = "contactInfo"
    }

    /**
     * Text fields start as empty LocalizedString objects, while links and the type id start as
     * null.
     */
    constructor() : this("", LocalizedString(), null, LocalizedString(), null, null)

    fun updateContactInfoTypeId() {
        // A null contactInfoType sets the id to null.
        contactInfoTypeId = contactInfoType?.id()
    }
}
