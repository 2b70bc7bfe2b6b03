/*
 * Maps a Contentful filterMenuItem entry onto a mutable data class through the Contentful
 * transform annotations. Linked value ranges and filter tags stay as raw entries. The two fields
 * without annotations are never filled from the entry; they default to null and hold a chosen date
 * range or opening-hours choice. The type string is turned into an enum on each read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import android.util.Range
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.util.Date

@TransformQuery.ContentfulEntryModel("filterMenuItem")
data class FilterMenuItem(

    @field:TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: LocalizedString?,

    @field:TransformQuery.ContentfulField
    var type: String?,

    @field:TransformQuery.ContentfulField
    var valueRanges: List<CDAEntry>?,

    @field:TransformQuery.ContentfulField
    var filterTags: List<CDAEntry>?,

    @field:TransformQuery.ContentfulField("isMultiSelect")
    var internalIsMultiSelect: Boolean?,

    var selectedDate: Range<Date>? = null,
    var openingHoursFilter: OpeningHoursFilter? = null
) {
    /**
     * The no-argument constructor sets an empty id and type, so filterMenuItemType reads UNKNOWN
     * until the fields are set.
     */
    constructor() : this(
        id = "",
        title = LocalizedString(),
        type = "",
        valueRanges = null,
        filterTags = null,
        internalIsMultiSelect = null
    )

    enum class OpeningHoursFilter {
        OPEN_TODAY,
        OPEN_TOMORROW
    }

    fun isMultiSelect(): Boolean? {
        return internalIsMultiSelect
    }

    /**
     * This value is computed again on every access, so a new type string takes effect at once. A
     * null or unmatched type gives UNKNOWN.
     */
    val filterMenuItemType: FilterMenuItemType
        get() {
            return FilterMenuItemType.from(type)
        }
}
