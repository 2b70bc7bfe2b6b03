/*
 * Maps Contentful entries of content type categoryGrid onto a mutable data class. It holds the
 * system id, two localized titles, and lists of linked entries for the grid's items, regions and
 * segments.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

/**
 * Only annotated properties are filled from the entry, so the two advertising dates stay at
 * whatever the constructor gave them.
 */
@TransformQuery.ContentfulEntryModel("categoryGrid")
data class CategoryGrid (

    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",

    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString(),

    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString? = LocalizedString(),

    @TransformQuery.ContentfulField
    var categoryItems: List<CDAEntry>?,

    var startAdvertisingDate: ZonedDateTime?,

    var endAdvertisingDate: ZonedDateTime?,

    @TransformQuery.ContentfulField
    var regions: List<CDAEntry>?,

    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?

) {
    /**
     * No-argument constructor: both titles start as empty LocalizedString objects, while the three
     * entry lists and both dates start null.
     */
    constructor() : this("", LocalizedString(), LocalizedString(),  null,  null, null, null,null)

    companion object {
        const val contentTypeId = "categoryGrid"
    }
}
