/*
 * Maps a Contentful entry of content type "staticContentPage" onto mutable properties through the
 * TransformQuery annotations, with defaults in place until a property is mapped. Localized strings
 * and the rich-text body arrive per locale, and assets, hero entries and segment entries come as
 * resolved Contentful objects.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("staticContentPage")
class StaticContentPage {

    companion object {
        /**
         * Name of the local table in which pages of this model are stored.
         */
        const val TABLE_NAME: String = "static_content_page"
        const val SLUG_PREFIX = "seoSlug_"
        /**
         * Must match the value in the ContentfulEntryModel annotation above, or lookups by this id
         * and the mapped model will refer to different content types.
         */
        const val contentTypeId = "staticContentPage"
    }

    /**
     * Taken from the entry's system id rather than its fields, and left empty until the mapping
     * fills it.
     */
    @TransformQuery.ContentfulSystemField("id")
    var id: String = ""

    @TransformQuery.ContentfulField
    var title: LocalizedString = LocalizedString()

    @TransformQuery.ContentfulField
    var subTitle: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var seoSlug: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var excerpt: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var content: LocalizedCDARichDocument = LocalizedCDARichDocument()

    /**
     * Carries no Contentful annotation, so the transform does not set it and it keeps its empty
     * default unless other code assigns it.
     */
    var contentRichTextDocument: LocalizedRichTextDocument = LocalizedRichTextDocument()

    /**
     * Also unannotated, so it stays null until set outside the mapping.
     */
    var previewImageId: String? = null

    @Deprecated("Deprecated in CF")
    @TransformQuery.ContentfulField
    var previewImages: List<CDAAsset>? = null

    @Deprecated("coverImages field is deprecated in contentful. Use heroAssets instead.")
    @TransformQuery.ContentfulField
    var coverImages: List<CDAAsset>? = null

    /**
     * Hero assets are linked entries, not assets, unlike the deprecated image lists above.
     */
    @TransformQuery.ContentfulField
    var heroAssets: List<CDAEntry>? = null

    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>? = null

    @TransformQuery.ContentfulField
    var channels: List<String>? = null
}
