/*
 * Mutable holder for a ticketInformation Contentful entry, filled property by property through the
 * TransformQuery annotations after the empty constructor runs. Linked acquisition entries are kept
 * as raw CDAEntry objects, not typed TicketAcquisitionInformation instances.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(TicketInformation.contentTypeId)
class TicketInformation() {

    @TransformQuery.ContentfulField
    var channels:List<String>? = null
    @TransformQuery.ContentfulField
    var frontendTitle:String? = null
    @TransformQuery.ContentfulField
    var ticketAcquisitionInformation:List<CDAEntry>? = null
    @TransformQuery.ContentfulField
    var ticketType:String? = null
    @TransformQuery.ContentfulSystemField("id")
    var id: String = ""
    @TransformQuery.ContentfulField
    var title:String? = ""

    companion object{
        const val contentTypeId = "ticketInformation"
        /**
         * ticketType is a free String; these constants are not enforced by the class.
         */
        const val TICKET_TYPE_GENERAL = "General"
        const val TICKET_TYPE_LOCKER = "Locker"
        const val TICKET_TYPE_MOUNTAIN_RAILWAY = "Mountain Railway"
        const val TICKET_TYPE_SKIPASS = "Skipass"
    }
}
