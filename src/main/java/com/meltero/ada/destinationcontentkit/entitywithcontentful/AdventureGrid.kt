/*
 * Maps a Contentful "adventureGrid" entry onto a mutable data class that implements
 * SkiResortGridBase. Linked entries such as dynamic content, regions, content categories, filter
 * tags and cSegments stay as raw CDAEntry lists. The layout string is turned into a GridLayout
 * each time it is read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.SkiResortGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(AdventureGrid.contentTypeId)
data class AdventureGrid(
    @ContentfulSystemField("id")
    override var id: String,

    @ContentfulField
    override var title: LocalizedString?,

    @ContentfulField
    override var frontendTitle: LocalizedString?,

    @ContentfulField
    var dynamicContent: List<CDAEntry>?,

    @ContentfulField
    var layout: String?,

    @ContentfulField
    override var minimumNumberOfItems: Double?,

    @ContentfulField
    override var maximumNumberOfItems: Double?,

    @ContentfulField
    override var numberOfRows: Double?,

    @ContentfulField
    var filterEngine: String?,

    @ContentfulField
    var regions: List<CDAEntry>?,

    @ContentfulField
    var contentCategories: List<CDAEntry>?,

    @ContentfulField
    var filterTags: List<CDAEntry>?,

    @ContentfulField
    override var mapDeepLink: String?,

    @ContentfulField
    var cSegments: List<CDAEntry>?
) : SkiResortGridBase {

    /**
     * Computed again on every access from the current layout, so reassigning layout changes the
     * result. A null layout is passed to GridLayout.fromIdentifier as it is.
     */
    override val gridLayout: GridLayout
        get() = GridLayout.fromIdentifier(layout)

    // Default constructor for contentful instance creation
    constructor() : this(
        "",
        LocalizedString(),
        LocalizedString(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    companion object {
        // Kept apart from contentTypeId, which is the value the entry-model annotation uses to
        // match Contentful entries.
        const val TABLE_NAME = "adventure_grid"
        const val contentTypeId = "adventureGrid"
    }
}
