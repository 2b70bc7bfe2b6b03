/*
 * Maps a Contentful entry of the skiResortGrid content type onto a mutable data class that
 * implements SkiResortGridBase. The TransformQuery annotations bind the plain and localized
 * fields. Linked entries such as dynamic content, regions, categories, filter tags and cSegments
 * stay as raw CDAEntry lists. The layout string is stored as given and becomes a GridLayout only
 * when gridLayout is read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.SkiResortGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(SkiResortGrid.contentTypeId)
data class SkiResortGrid (
        @ContentfulSystemField("id") override var id: String,
        @ContentfulField override var title: LocalizedString?,
        @ContentfulField override var frontendTitle: LocalizedString?,
        @ContentfulField var dynamicContent: List<CDAEntry>?,
        @ContentfulField var layout: String?,
        @ContentfulField override var minimumNumberOfItems: Double?,
        @ContentfulField override var maximumNumberOfItems: Double?,
        @ContentfulField override var numberOfRows: Double?,
        @ContentfulField var filterEngine: String?,
        @ContentfulField var regions: List<CDAEntry>?,
        @ContentfulField var contentCategories: List<CDAEntry>?,
        @ContentfulField var filterTags: List<CDAEntry>?,
        @ContentfulField override var mapDeepLink: String?,
        @ContentfulField var cSegments: List<CDAEntry>?
) : SkiResortGridBase {

    companion object {
        /**
         * This value is an annotation argument, so it must stay a compile-time const, and changing
         * it changes which Contentful content type maps to this class.
         */
        const val contentTypeId = "skiResortGrid"
        const val TABLE_NAME = "ski_resort_grid"
    }

    /**
     * It is recomputed on every read, so it follows later changes to layout, including a null
     * layout.
     */
    override val gridLayout: GridLayout
        get() = GridLayout.fromIdentifier(layout)

    /**
     * Supplies an empty id and empty localized titles and leaves every other field null.
     */
    constructor(): this(
            id = "",
            title = LocalizedString(),
            frontendTitle = LocalizedString(),
            dynamicContent = null,
            layout = null,
            minimumNumberOfItems = null,
            maximumNumberOfItems = null,
            numberOfRows = null,
            filterEngine = null,
            regions = null,
            contentCategories = null,
            filterTags = null,
            mapDeepLink = null,
            cSegments = null
    )
}
