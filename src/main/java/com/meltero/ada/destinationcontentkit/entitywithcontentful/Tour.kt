/*
 * Holds a Contentful "tour" entry as a mutable data class that the Contentful SDK's transform
 * query can fill. Properties marked ContentfulField take the entry's field values, and the system
 * field "id" fills id. Linked entries arrive as raw CDAEntry objects. The matching String id
 * properties, and the unannotated rich text document, start location and polyline, are not filled
 * by the transform. Call updateIds after population to copy the six single-link ids into their id
 * properties; until then those properties keep whatever the constructor set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.Polyline
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedStringList
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * The content type string must stay equal to contentTypeId below so that queries and the model
 * refer to the same type.
 */
@TransformQuery.ContentfulEntryModel("tour")
data class Tour(@TransformQuery.ContentfulSystemField("id") var id: String,
                @TransformQuery.ContentfulField override var title: LocalizedString?,
                @TransformQuery.ContentfulField override var shortDescription: LocalizedString?,
                @TransformQuery.ContentfulField internal var longDescription: LocalizedCDARichDocument?,
                override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,
                @TransformQuery.ContentfulField var heroAssets: List<CDAEntry>?,
                @TransformQuery.ContentfulField var topTour: Boolean?,
                @TransformQuery.ContentfulField var tags: LocalizedStringList?,
                @TransformQuery.ContentfulField internal var routeInfoGroup: CDAEntry?,
                var routeInfoGroupId: String?,
                @TransformQuery.ContentfulField internal var bestTime: CDAEntry?,
                var bestTimeId: String?,
                var startLocation: Location?,
                @TransformQuery.ContentfulField internal var accessibilityStartLocation: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var tourDetails: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var regions: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var productCategories: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var storyCategories: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var customerSegments: List<CDAEntry>?,
                @TransformQuery.ContentfulField override var buttonTitle: LocalizedString?,
                @TransformQuery.ContentfulField override var buttonLink: String?,
                @TransformQuery.ContentfulField internal var ticket: CDAEntry?,
                override var ticketId: String?,
                @TransformQuery.ContentfulField internal var product: CDAEntry?,
                override var productId: String?,
                @TransformQuery.ContentfulField internal var link: CDAEntry?,
                override var linkId: String?,
                @TransformQuery.ContentfulField internal var offerMenu: CDAEntry?,
                override var offerMenuId: String?,
                @TransformQuery.ContentfulField internal var filterTags: List<CDAEntry>?,
                @TransformQuery.ContentfulField internal var popularRoutes: List<CDAEntry>?,
                var polyline: Polyline?,
                @TransformQuery.ContentfulField var channels: List<String>?,
                @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?) : OfferButton(), Described {

    // Gives empty localized wrappers for title, short description, long description, rich text
    // document, tags and button title, and "" for id. The other 28 properties start null, so code
    // must not assume non-null lists or links.
    constructor() : this("", LocalizedString(), LocalizedString(), LocalizedCDARichDocument(),
            LocalizedRichTextDocument(), null, null, LocalizedStringList(),
            null, null, null, null, null,
            null, null, null, null, null, null,
            LocalizedString(), null, null, null,
            null, null, null, null, null, null, null,
            null, null, null, null)

    // Declared in the body rather than the primary constructor, so it is left out of the data
    // class's equals, hashCode, toString and copy, and it starts null.
    override var deepLink: String? = null

    // Each id is set to the linked entry's id, or null when that link is absent, and any earlier
    // value is overwritten. For example, if ticket is null, ticketId becomes null even if it was
    // set before.
    fun updateIds() {
        routeInfoGroupId = routeInfoGroup?.id()
        bestTimeId = bestTime?.id()
        ticketId = ticket?.id()
        productId = product?.id()
        linkId = link?.id()
        offerMenuId = offerMenu?.id()
    }

    companion object {
        const val contentTypeId = "tour"
    }

}
