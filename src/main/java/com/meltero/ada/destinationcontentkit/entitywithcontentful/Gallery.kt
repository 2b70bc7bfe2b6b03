/*
 * Holds one gallery entry fetched from Contentful and filled in by the SDK's TransformQuery
 * mapping. The id comes from the entry's system field, while the titles, style and linked asset,
 * media-asset and segment lists come from content fields of the same names.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

/**
 * Only entries whose content type id is "gallery" are mapped into this class.
 */
@TransformQuery.ContentfulEntryModel("gallery")
data class Gallery(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,
    @TransformQuery.ContentfulField
    var assets: List<CDAAsset>?,
    @TransformQuery.ContentfulField
    var mediaAssets: List<CDAEntry>?,
    @TransformQuery.ContentfulField
    var style: String?,
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?,
) {
    // Empty instance: blank id and style, empty localized titles
    constructor() : this("", LocalizedString(), LocalizedString(), null, null, "", null)
}
