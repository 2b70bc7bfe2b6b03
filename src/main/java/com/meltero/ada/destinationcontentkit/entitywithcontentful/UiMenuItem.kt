/*
 * Models a Contentful entry of content type uiMenuItem as a UiMenuBase menu entry. Properties
 * marked @ContentfulField are filled from the entry, but iconId, contentId and imageId stay unset
 * until updateIdsToAssetsAndEntries copies in the ids of the linked icon, content and image.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import java.util.Date

@TransformQuery.ContentfulEntryModel(UiMenuItem.contentTypeId)
data class UiMenuItem(
        @ContentfulSystemField("id")
        override var id: String,
        @ContentfulField
        override var title: LocalizedString?,
        @ContentfulField
        internal var icon: CDAAsset?,
        override var iconId: String?,
        @ContentfulField
        internal var content: CDAEntry?,
        var contentId: String?,
        var validFrom: Date?,
        var validTo: Date?,
        @ContentfulField
        var customerSegments: List<CDAEntry>?,
        @ContentfulField
        var openInNewWindow: Boolean?,
        @ContentfulField
        var url: String?,
        @ContentfulField
        var image: CDAEntry?,
        var imageId: String?,
        @ContentfulField
        var cSegments: List<CDAEntry>?

): UiMenuBase {

    /**
     * Sets id to an empty string and title to an empty LocalizedString; every other property
     * starts null.
     */
    constructor(): this("", LocalizedString(), null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Call this only once the links are filled. Each id is overwritten from its link, so a missing
     * icon, content or image sets the matching id to null.
     */
    fun updateIdsToAssetsAndEntries()
    {
        iconId = icon?.id()
        contentId = content?.id()
        imageId = image?.id()
    }

    companion object {
        const val contentTypeId = "uiMenuItem"
    }
}
