/*
 * Maps a Contentful offerMenu entry to a localized title plus its linked menu item entries, which
 * stay raw CDAEntry objects rather than typed models.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("offerMenu")
data class OfferMenu(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    @TransformQuery.ContentfulField
    var offerMenuItems: List<CDAEntry>?
) {
    constructor() : this("", LocalizedString(), emptyList())
}
