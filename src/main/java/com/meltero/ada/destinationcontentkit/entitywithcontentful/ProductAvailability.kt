/*
 * Maps a productAvailability Contentful entry; linked contingents stay raw CDAEntry objects, while
 * exceptions and available dates stay plain strings.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

@TransformQuery.ContentfulEntryModel("productAvailability")
data class ProductAvailability(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: String? = "",
    var validFromDate: ZonedDateTime,
    var validToDate: ZonedDateTime,
    @TransformQuery.ContentfulField
    var productContingents: List<CDAEntry>? = listOf(),
    @TransformQuery.ContentfulField
    var exceptions: List<String>? = listOf(),
    @TransformQuery.ContentfulField
    var availableDates: List<String>? = listOf()
) {
    /**
     * Both dates lack defaults, so this no-argument constructor sets them to the current time and
     * the three lists to null.
     */
    constructor() : this(
        "",
        "",
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        null,
        null,
        null
    )
}
