/*
 * Maps a Contentful offerMenuItem entry. The icon asset and offer entry links are reduced to id
 * strings by updateIds, because icon is private and offer is internal.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("offerMenuItem")
data class OfferMenuItem(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    @TransformQuery.ContentfulField
    private var icon: CDAAsset?,
    var iconId: String?,
    @TransformQuery.ContentfulField
    internal var offer: CDAEntry?,
    var offerId: String?,
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?
) {
    constructor() : this("", LocalizedString(), CDAAsset(), "", CDAEntry(), "", null)

    /**
     * Each call replaces both ids from the current links and writes null where a link is absent.
     */
    fun updateIds() {
        iconId = icon?.id()
        offerId = offer?.id()
    }
}
