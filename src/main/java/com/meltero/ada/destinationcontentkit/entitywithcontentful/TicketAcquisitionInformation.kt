/*
 * Holds one Contentful entry of the content type named by contentTypeId, with the TransformQuery
 * annotations mapping its system id and fields onto the annotated properties. The linked icon,
 * image and rich text arrive as library objects. The unannotated iconOverwriteId, imageOverwriteId
 * and informationTextRichTextDocument sit beside them, and updateAndMapIds copies the two asset
 * ids across. The Described view reads its long description from informationTextRichTextDocument,
 * and shortDescription is always null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(TicketAcquisitionInformation.contentTypeId)
data class TicketAcquisitionInformation(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField var title: String?,
    @TransformQuery.ContentfulField var frontendTitle: LocalizedString?,
    @TransformQuery.ContentfulField var acquisitionType: String,
    @TransformQuery.ContentfulField internal var iconOverwrite: CDAAsset?,
    var iconOverwriteId:String?,
    @TransformQuery.ContentfulField var images: List<CDAAsset>?,
    @TransformQuery.ContentfulField internal var imageOverwrite: CDAAsset?,
    var imageOverwriteId:String?,
    @TransformQuery.ContentfulField internal var informationText: LocalizedCDARichDocument?,
    var informationTextRichTextDocument:LocalizedRichTextDocument?
) : Described {
    /**
     * Builds an empty instance: id and acquisitionType become empty strings, frontendTitle and
     * both rich text fields become empty localized objects, and all other fields are null.
     */
    constructor() : this("", null, LocalizedString(), "", null,null, null,null,null, LocalizedCDARichDocument(),LocalizedRichTextDocument())


    override val shortDescription: LocalizedString?
        get() = null
    /**
     * Takes the description only from the converted document, never from the raw informationText,
     * so it stays at whatever that field holds.
     */
    override val longDescriptionRichTextDocument: LocalizedRichTextDocument?
        get() = informationTextRichTextDocument

    // Copies the ids of the linked assets into their id fields
    fun updateAndMapIds( )
    {
        // The safe call turns a missing asset into a null id, so a second call after the asset is
        // removed also clears a previously stored id.
        iconOverwriteId = iconOverwrite?.id()

        imageOverwriteId = imageOverwrite?.id()

    }


    companion object {
        const val TABLE_NAME = "ticket_acquisition_information"

        /**
         * Must stay const, because the annotation above the class takes it as a compile-time
         * argument.
         */
        const val contentTypeId = "ticketAcquisitionInformation"
        /**
         * acquisitionType is a free String and is not checked against these constants anywhere in
         * this class.
         */
        const val TYPE_AXESS_KEYCARD = "axess keycard"
        const val TYPE_DELIVERY = "delivery"
        const val TYPE_KEYCARD = "keycard"
        const val TYPE_MOBILE_FLOW = "mobile flow"
        const val TYPE_PICKUP = "pickup"
        const val TYPE_POSTAL_SHIPPING = "postal shipping"
        const val TYPE_PRINT_HOME_VOUCHER = "print@home / voucher"
        const val TYPE_SKIDATA_KEYCARD = "skidata keycard"
        const val TYPE_SWISSPASS = "swisspass"
        const val TYPE_TICKET_CORNER_KEYCARD = "ticketcorner keycard"
    }
}
