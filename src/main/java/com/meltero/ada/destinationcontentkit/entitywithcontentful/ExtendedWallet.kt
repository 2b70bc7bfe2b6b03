/*
 * Maps Contentful entries of type extendedWallet onto a mutable data class. Annotated fields are
 * filled from the entry. longDescriptionRichTextDocument and faqGroupId have no annotation, so
 * they must be set afterwards. updateIds derives faqGroupId from the linked faqGroup entry.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * An extended wallet with descriptions, an faq group and contact information.
 */
@TransformQuery.ContentfulEntryModel(value = "extendedWallet")
data class ExtendedWallet(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: LocalizedString?,
        @ContentfulField
        override var shortDescription: LocalizedString?,
        @ContentfulField
        internal var longDescription: LocalizedCDARichDocument?,
        override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,
        @ContentfulField
        internal var faqGroup: CDAEntry?,
        var faqGroupId: String?,
        @ContentfulField
        internal var contactInformation: List<CDAEntry>?,
        @ContentfulField
        var showBusinessHours: Boolean?,
        @ContentfulField
        var showActionOptions: Boolean?

): Described {
    /**
     * No-argument form: the id is empty, the title, short description and both rich documents are
     * empty localized objects, and every other field is null; nothing in this code calls it
     * directly.
     */
    @Suppress("unused")
    constructor(): this("", LocalizedString(), LocalizedString(), LocalizedCDARichDocument(), LocalizedRichTextDocument(), null, null, null, null, null)

    /**
     * Call this after faqGroup is populated. If faqGroup is null, the id is reset to null, and
     * calling it earlier leaves faqGroupId stale.
     */
    fun updateIds() {
        faqGroupId = faqGroup?.id()
    }

    /**
     * Must stay equal to the value in the ContentfulEntryModel annotation above.
     */
    companion object {
        const val contentTypeId = "extendedWallet"
    }
}
