/*
 * Maps a Contentful media asset entry onto a data class, and the TransformQuery annotations mark
 * which fields the SDK fills. The linked file arrives as an internal CDAAsset. updateIds then
 * copies that asset's id into mediaId, which is the field used for mapping.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(MediaAsset.contentTypeId)
data class MediaAsset(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var copyright: String?,

    @TransformQuery.ContentfulField
    var altText: LocalizedString?,

    /// field is set from contentful
    /// use mediaId field for mapping
    @TransformQuery.ContentfulField
    internal var media: CDAAsset?,
    var mediaId: String?,

    @TransformQuery.ContentfulField
    var imageFocusArea: String?,

    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?
) {

    /**
     * No-argument constructor with empty or null defaults, so the class can be created before any
     * fields are set.
     */
    constructor() : this(
        id = "",
        title = LocalizedString(),
        copyright = null,
        altText = LocalizedString(),
        media = CDAAsset(),
        mediaId = "",
        imageFocusArea = null,
        cSegments = null
    )

    companion object {
        const val ID = "id"
        const val TABLE_NAME = "media_asset"
        const val contentTypeId = "mediaAsset"
    }

    /**
     * Call this after media is filled. If media is null, mediaId becomes null and replaces the
     * constructor's empty string.
     */
    fun updateIds() {
        this.mediaId = media?.id()
    }
}
