/*
 * Describes a price list read from a Contentful entry of type priceList; the validity dates carry
 * no field annotation, and the items stay as raw linked entries.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import java.time.ZonedDateTime

@ContentfulEntryModel("priceList")
data class PriceList(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: LocalizedString?,
        @ContentfulField
        var frontendTitle: LocalizedString?,
        var validFromDate: ZonedDateTime?,
        var validToDate: ZonedDateTime?,
        @ContentfulField
        var priceListItems: List<CDAEntry>?
) {
    /**
     * Starts items as an empty list rather than null, while the dates start null.
     */
    constructor(): this("", LocalizedString(), LocalizedString(), null, null, listOf())
}
