/*
 * Maps a Contentful entry of the staticContentGrid content type onto a Kotlin data class, holding
 * raw field values in mutable properties and exposing typed views that are derived on read.
 * Properties marked with ContentfulField or ContentfulSystemField are filled through the
 * Contentful transform query. listOfEntryIds and seeAllLinkTargetId carry no such annotation, so
 * the transform does not map them from fields. The derived properties re-parse layout, sortEngine
 * and _showAdditionalContent on every access, so editing those raw values changes what the derived
 * properties return.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(StaticContentGrid.contentTypeId)
data class StaticContentGrid(
    @field:ContentfulSystemField("id")
    var id: String,
    @field:ContentfulField
    var title: LocalizedString?,
    @field:ContentfulField
    var frontendTitle: LocalizedString?,
    @field:ContentfulField
    var numberOfRows: Double?,
    @field:ContentfulField
    var layout: String?,
    @field:ContentfulField
    var content: List<CDAEntry>?,
    var listOfEntryIds: List<String>?,
    @Deprecated(message = "Should use Show Additional Content instead.")
    @field:ContentfulField
    var showSeeAllLink: Boolean?,
    @field:ContentfulField(value = "showAdditionalContent")
    var _showAdditionalContent: String?,
    @field:ContentfulField
    internal var seeAllLinkTarget: CDAEntry?,
    var seeAllLinkTargetId: String?,
    @field:ContentfulField
    var seeAllLinkText: LocalizedString,
    @field:ContentfulField
    var sortEngine: String?,
    @field:ContentfulField
    var cSegments: List<CDAEntry>?
) {
    companion object {
        const val contentTypeId: String = "staticContentGrid"
    }

    /**
     * The no-argument constructor fills text and list fields with empty values and showSeeAllLink
     * with false. It leaves _showAdditionalContent, seeAllLinkTarget, seeAllLinkTargetId,
     * sortEngine and cSegments null, so sortEngineType starts as null.
     */
    constructor() : this(
        id = "",
        title = LocalizedString(),
        frontendTitle = LocalizedString(),
        numberOfRows = 0.0,
        layout = "",
        content = listOf(),
        listOfEntryIds = listOf(),
        showSeeAllLink = false,
        _showAdditionalContent = null,
        seeAllLinkTarget = null,
        seeAllLinkTargetId = null,
        seeAllLinkText = LocalizedString(),
        sortEngine = null,
        cSegments = null
    )

    /**
     * Computed from the raw string on each read, with no caching.
     */
    val showAdditionalContent: ShowAdditionalContent?
        get() = ShowAdditionalContent.fromString(_showAdditionalContent)
    val gridLayout: GridLayout
        get() = GridLayout.fromIdentifier(layout)
    val sortEngineType: SortEngineType?
        get() = SortEngineType.fromSortEngine(sortEngine)

    enum class SortEngineType(val sortEngine: String) {
        ORIGINAL_ORDER("Original Order"),
        RANDOM("Random");

        companion object {
            /**
             * Matches the label exactly and case-sensitively: "Random" gives RANDOM, while
             * "random" or null gives null.
             */
            fun fromSortEngine(sortEngine: String?) = entries.firstOrNull { it.sortEngine == sortEngine }
        }
    }
}
