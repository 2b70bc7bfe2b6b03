/*
 * Maps a Contentful "productGrid" entry onto ProductGridBase. TransformQuery fills the annotated
 * properties from the entry's fields. Getters turn the raw layout, sorting and additional-content
 * strings into typed values each time they are read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.ProductGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

/**
 * Two properties take their values from differently named entry fields: dynamicContent from
 * "content" and _showAdditionalContent from "showAdditionalContent". seeAllLinkTargetId and the
 * advertising dates carry no field annotation, so the transform does not fill them.
 */
@TransformQuery.ContentfulEntryModel(ProductGrid.contentTypeId)
data class ProductGrid(
    @field:TransformQuery.ContentfulSystemField("id")
    override var id: String,
    @field:TransformQuery.ContentfulField
    override var title: LocalizedString?,
    @field:TransformQuery.ContentfulField
    override var frontendTitle: LocalizedString?,
    @field:TransformQuery.ContentfulField
    var staticContent: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField("content")
    var dynamicContent: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField
    override var topProductsOnly: Boolean?,
    @field:TransformQuery.ContentfulField
    var showPrices: Boolean?,
    @field:TransformQuery.ContentfulField
    var showFlags: Boolean?,
    @field:TransformQuery.ContentfulField
    var layout: String?,
    @field:TransformQuery.ContentfulField
    override var minimumNumberOfItems: Double?,
    @field:TransformQuery.ContentfulField
    override var maximumNumberOfItems: Double?,
    @field:TransformQuery.ContentfulField
    override var maximumNumberOfRows: Double?,
    @field:TransformQuery.ContentfulField("showAdditionalContent")
    var _showAdditionalContent: List<String>?,
    @field:TransformQuery.ContentfulField
    internal var seeAllLinkTarget: CDAEntry?,
    override var seeAllLinkTargetId: String?,
    @field:TransformQuery.ContentfulField
    override var seeAllLinkText: LocalizedString,
    override var startAdvertisingDate: ZonedDateTime?,
    override var endAdvertisingDate: ZonedDateTime?,
    @field:TransformQuery.ContentfulField
    var sorting: String?,
    @field:TransformQuery.ContentfulField
    var region: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField
    var storyCategory: List<CDAEntry>?,
    @field:TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?
) : ProductGridBase {
    // Each constant pairs with the exact text the entry stores in its sorting field.
    enum class Sorting(val identifier: String) {
        PRICE_ASC("Price Ascending"),
        PRICE_DESC("Price Descending")
        ;

        companion object {
            /**
             * Matching is exact and case-sensitive, so a null or unknown identifier such as "price
             * ascending" yields null.
             */
            fun fromIdentifier(identifier: String?): Sorting? =
                entries.firstOrNull { it.identifier == identifier }
        }
    }

    // Only the first list element is read; a null or empty list passes null to fromString.
    override val showAdditionalContent: ShowAdditionalContent?
        get() = ShowAdditionalContent.fromString(_showAdditionalContent?.firstOrNull())

    override val gridLayout: GridLayout
        get() {
            // Only the exact string "SmallGrid" selects SMALL; null, blank or any other value
            // falls back to BIG.
            return if (layout == LAYOUT_SMALL_GRID) {
                GridLayout.SMALL
            } else {
                GridLayout.BIG
            }
        }

    val sort: Sorting? get() = Sorting.fromIdentifier(sorting)

    companion object {
        const val contentTypeId = "productGrid"
        private const val LAYOUT_SMALL_GRID = "SmallGrid"
    }

    // Gives every property a value so the class can be built with no arguments. The blank layout
    // resolves to GridLayout.BIG, and the item and row limits start at 0.0.
    constructor() : this(
        "",
        LocalizedString(),
        LocalizedString(),
        null,
        null,
        null,
        null,
        null,
        "",
        0.0,
        0.0,
        0.0,
        null,
        null,
        null,
        LocalizedString(),
        null,
        null,
        null,
        null,
        null,
        null,
    )
}
