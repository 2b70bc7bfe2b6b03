/*
 * Maps a Contentful entry of type "eventGrid" onto a ProductGridBase, with each annotated property
 * filled from the entry field of the same name or the named field. The properties
 * seeAllLinkTargetId and the two advertising dates have no annotation, so this class never reads
 * them from the entry. Raw values are exposed through derived getters: showAdditionalContent comes
 * from the first string of the list, and sort comes from the sorting identifier.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.ProductGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

/**
 * This string must stay equal to contentTypeId below, because the two are not linked in code.
 */
@TransformQuery.ContentfulEntryModel("eventGrid")
data class EventGrid(
        @TransformQuery.ContentfulSystemField("id") override var id: String,
        @TransformQuery.ContentfulField override var title: LocalizedString?,
        @TransformQuery.ContentfulField override var frontendTitle: LocalizedString?,
        @TransformQuery.ContentfulField var staticContent: List<CDAEntry>?,
        @TransformQuery.ContentfulField var content: List<CDAEntry>?,
        @TransformQuery.ContentfulField override var topProductsOnly: Boolean?,
        @TransformQuery.ContentfulField var layout: String,
        @TransformQuery.ContentfulField override var minimumNumberOfItems: Double?,
        @TransformQuery.ContentfulField override var maximumNumberOfItems: Double?,
        @TransformQuery.ContentfulField override var maximumNumberOfRows: Double?,
        @TransformQuery.ContentfulField("showAdditionalContent") var _showAdditionalContent: List<String>?,
        @TransformQuery.ContentfulField internal var seeAllLinkTarget: CDAEntry?,
        override var seeAllLinkTargetId: String?,
        @TransformQuery.ContentfulField override var seeAllLinkText: LocalizedString,
        override var startAdvertisingDate: ZonedDateTime?,
        override var endAdvertisingDate: ZonedDateTime?,
        @TransformQuery.ContentfulField var sorting: String?,
        @TransformQuery.ContentfulField var region: List<CDAEntry>?,
        @TransformQuery.ContentfulField var storyCategory: List<CDAEntry>?,
        @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?
) : ProductGridBase {

    // The no-argument form sets id and layout to empty strings, the titles and link text to empty
    // LocalizedString values, and the three counts to 0.0, leaving everything else null.
    constructor() : this(
            id = "",
            title = LocalizedString(),
            frontendTitle = LocalizedString(),
            staticContent = null,
            content = null,
            topProductsOnly = null,
            layout = "",
            minimumNumberOfItems = 0.0,
            maximumNumberOfItems = 0.0,
            maximumNumberOfRows = 0.0,
            _showAdditionalContent = null,
            seeAllLinkTarget = null,
            seeAllLinkTargetId = null,
            seeAllLinkText = LocalizedString(),
            startAdvertisingDate = null,
            endAdvertisingDate = null,
            sorting = null,
            region = null,
            storyCategory = null,
            cSegments = null
    )

    // Only the first list element is used, so ["a","b"] becomes fromString("a"), and a null or
    // empty list passes null.
    override val showAdditionalContent: ShowAdditionalContent?
        get() = ShowAdditionalContent.fromString(_showAdditionalContent?.firstOrNull())

    // This value is fixed whatever the layout field holds.
    override val gridLayout: GridLayout
        get() = GridLayout.BIG

    val sort: Sorting?
        get() = Sorting.fromIdentifier(sorting)

    // The identifier is matched exactly and case-sensitively, so "Upcoming" maps to UPCOMING while
    // "upcoming" maps to null.
    enum class Sorting(val identifier: String) {
        UPCOMING("Upcoming"),
        FREE_OF_CHARGE("Free of charge");

        companion object {
            /**
             * A null or unknown identifier yields null, because no entry has a null identifier.
             */
            fun fromIdentifier(identifier: String?) =
                    entries.firstOrNull { it.identifier == identifier }
        }
    }

    companion object {

        const val contentTypeId = "eventGrid"
    }
}
