/*
 * Maps a Contentful entry of content type "banner" onto a mutable data class through the
 * Contentful Java SDK's transform annotations. The linked entries and the image asset are held as
 * SDK objects. updateIds copies their ids into the plain linkId, imageId and mediaAssetId fields,
 * which stay null until it runs after those objects are set. The free-text style field is resolved
 * to a Style value by exact label match.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import java.time.ZonedDateTime

@ContentfulEntryModel(Banner.contentTypeId)
data class Banner(
    @ContentfulSystemField("id")
    var id: String = "",

    @ContentfulField var title: LocalizedString? = LocalizedString(),

    @ContentfulField var frontendTitle: LocalizedString? = LocalizedString(),

    @ContentfulField var text: LocalizedString? = LocalizedString(),

    @ContentfulField var actionText: LocalizedString? = LocalizedString(),

    @ContentfulField internal var link: CDAEntry? = null,

    var linkId: String? = null,

    var startAdvertisingDate: ZonedDateTime? = null,

    var endAdvertisingDate: ZonedDateTime? = null,

    @ContentfulField internal var image: CDAAsset? = null,

    var imageId: String? = null,

    @ContentfulField internal var mediaAsset: CDAEntry? = null,

    var mediaAssetId: String? = null,

    @ContentfulField var style: String? = "",

    @ContentfulField(value = "region") var regions: List<CDAEntry>? = null,

    @ContentfulField(value = "storyCategory") var storyCategories: List<CDAEntry>? = null,

    @ContentfulField var cSegments: List<CDAEntry>? = null
    ) {

    companion object {
        /**
         * Referenced by the class annotation, which ties this content type to Banner in the
         * transform.
         */
        const val contentTypeId = "banner"
    }

    /**
     * Yields null for the empty default, for a null style, or for any label that differs even in
     * case; for example, "full" gives null while "Full" gives FULL.
     */
    fun getBannerStyle(): Style? = Style.fromIdentifier(style)

    /**
     * Each id becomes null when its linked object is null, so calling this again after clearing a
     * link also clears its id.
     */
    fun updateIds() {
        this.linkId = link?.id()
        this.imageId = image?.id()
        this.mediaAssetId = mediaAsset?.id()
    }

    enum class Style(val identifier: String) {

        CALL_TO_ACTION_BIG("Call to Action Big"),
        CALL_TO_ACTION_SMALL("Call to Action Small"),
        CASCADING_BIG_BOX("Cascading Big Box"),
        CASCADING_SMALL_BOX("Cascading Small Box"),
        CASCADING_REVERSED_BOX_LEFT("Cascading Reversed Box Left"),
        CASCADING_REVERSED_BOX_RIGHT("Cascading Reversed Box Right"),
        FULL("Full"),
        TWO_COLUMN("2 Column");

        companion object {
            fun fromIdentifier(identifier: String?): Style? = values().firstOrNull { it.identifier == identifier }
        }
    }
}
