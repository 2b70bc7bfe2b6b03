/*
 * Maps a Contentful "accordionItem" entry: annotated fields are filled from the entry, while
 * itemRichTextDocument and itemImageId carry no annotation and are set elsewhere.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(AccordionItem.contentTypeId)
data class AccordionItem(

    @field:ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    @ContentfulField
    var itemHeading: LocalizedString?,

    @ContentfulField
    internal var itemText: LocalizedCDARichDocument?,

    var itemRichTextDocument: LocalizedRichTextDocument?,

    @ContentfulField
    internal var itemImage: CDAEntry?,

    var itemImageId: String?

) {

    /**
     * No-argument constructor for the transform, with empty localized values and an empty image
     * id; itemImage starts null.
     */
    constructor(): this("", LocalizedString(), LocalizedString(), LocalizedCDARichDocument(), LocalizedRichTextDocument(), null, "")

    /**
     * Call after itemImage is populated so the image is kept as a plain id; a missing image makes
     * itemImageId null, replacing the empty default.
     */
    fun updateId() {
        itemImageId = itemImage?.id()
    }

    companion object {
        /**
         * Must equal the Contentful content type id used in the annotation above.
         */
        const val contentTypeId = "accordionItem"
    }
}
