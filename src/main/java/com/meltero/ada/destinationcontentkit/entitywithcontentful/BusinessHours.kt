/*
 * Maps a Contentful "businessHours" entry onto an id, title and data provider. The validity dates,
 * business times and exceptions are not read through a Contentful field annotation.
 * isCurrentlyValid compares the two dates with the current time.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

@TransformQuery.ContentfulEntryModel("businessHours")
data class BusinessHours(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: String?,
    @TransformQuery.ContentfulField
    var dataProvider: String?,

    var validFromDate: ZonedDateTime?,
    var validToDate: ZonedDateTime?,

    var businessTimes: BusinessTimes?,
    var exceptions: List<BusinessTimeException>?,

    @TransformQuery.ContentfulField
    @Deprecated(
        message = "This content is deprecated in contentful and replaced by JSON format Business Times"
    )
    var businessHoursTimes: List<CDAEntry>?
) {
    /**
     * The no-argument instance counts as valid from the moment it is built.
     */
    constructor() : this("", "", null, ZonedDateTime.now(), null, null, null, null)

    fun isCurrentlyValid(): Boolean {
        val now = ZonedDateTime.now()
        // The elvis operator binds tighter than the && operator. The result is true only when
        // validFromDate is set and strictly before now, and validToDate is null or not before now.
        // For example, from yesterday with no end date gives true, while a missing start date
        // gives false.
        return validFromDate?.isBefore(now) ?: false && !(validToDate?.isBefore(now)
            ?: false)
    }
}
