/*
 * Maps a ticketLink Contentful entry onto mutable properties. Localized texts start as empty
 * LocalizedString objects, deepLink as an empty string, and cSegments as null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("ticketLink")
class TicketLink() {
    @TransformQuery.ContentfulField
    var cSegments:List<CDAEntry>? = null
    @TransformQuery.ContentfulSystemField("id")
    var id: String = ""
    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString()
    @TransformQuery.ContentfulField
    var subTitle: LocalizedString? = LocalizedString()
    @TransformQuery.ContentfulField
    var buttonTitle: LocalizedString? = LocalizedString()
    @TransformQuery.ContentfulField
    var deepLink:String? = ""

}
