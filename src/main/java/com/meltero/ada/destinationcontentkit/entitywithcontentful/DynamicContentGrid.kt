/*
 * Models an entry of the dynamicContentGrid content type, which the Contentful SDK fills through
 * the annotated fields. Layout, filter and additional-content choices are stored as raw strings
 * and turned into enums by computed properties on every read. Item counts arrive as Double, the
 * SDK's number type.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(DynamicContentGrid.contentTypeId)
data class DynamicContentGrid(

    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    @ContentfulField
    var frontendTitle: LocalizedString?,

    @ContentfulField
    var minimumNumberOfItems: Double?,

    @ContentfulField
    var maximumNumberOfItems: Double?,

    @ContentfulField
    var numberOfRows: Double?,

    @ContentfulField
    var layout: String?, // identifier

    @ContentfulField
    var contentTypeList: List<String>?,

    @ContentfulField
    var filterEngine: String?, // identifier

    @ContentfulField
    var sortEngine: String?,

    @ContentfulField
    var storyCategories: List<CDAEntry>?,

    @ContentfulField
    var regions: List<CDAEntry>?,

    @Deprecated("Should use Show Additional Content instead.")
    @ContentfulField
    var showSeeAllLink: Boolean?,

    @ContentfulField("showAdditionalContent")
    var _showAdditionalContent: String?,

    @ContentfulField
    internal var seeAllLinkTarget: CDAEntry?,

    var seeAllLinkTargetId: String?,

    @ContentfulField
    var seeAllLinkText: LocalizedString,

    @ContentfulField
    var cSegments: List<CDAEntry>?,

) {

    companion object {
        /**
         * Kept as a compile-time constant because the class annotation takes it as an argument.
         */
        const val contentTypeId = "dynamicContentGrid"
    }

    /**
     * Gives every field a default: an empty id, empty LocalizedString for title, frontendTitle and
     * seeAllLinkText, and null for the other fourteen fields.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), null, null,
        null, null, null, null, null, null, null, null, null, null, null, LocalizedString(),null)

    /**
     * Parsed anew from _showAdditionalContent on each access, so changing the raw string changes
     * the result at once.
     */
    val showAdditionalContent: ShowAdditionalContent?
        get() = ShowAdditionalContent.fromString(_showAdditionalContent)

    /**
     * Non-null even when layout is null, since fromIdentifier's return type is non-null.
     */
    val gridLayout: GridLayout
        get() = GridLayout.fromIdentifier(layout)

    val filterEngineType: FilterEngineType?
        get() = FilterEngineType.fromIdentifier(filterEngine)

    /**
     * Each identifier is the exact text expected in filterEngine.
     */
    enum class FilterEngineType(val identifier: String) {
        FAVORITES("Favourites"),
        FILTER_SET("Filter Set"),
        RECOMMENDATIONS("Recommendations"),
        RECENTLY_READ("Recently Read");

        companion object {
            /**
             * Matching is exact and case-sensitive: "Filter Set" gives FILTER_SET, but "filter
             * set", "Favorites" or null give null.
             */
            fun fromIdentifier(identifier: String?) =
                entries.firstOrNull { it.identifier == identifier }
        }
    }

}
