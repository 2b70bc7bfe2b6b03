/*
 * Turns a map query entry into a flat record of its id, content type, icon, start date, open
 * status, opening times and a caller-supplied total. The secondary constructor fills each field
 * through a companion helper that follows the nullable enrichment chain, so any missing link gives
 * null instead of failing. An empty opening hours list gives an empty string, not null.
 */
package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.FilterContentMapQuery
import com.meltero.ada.destinationapikit.type.OpeningHoursStatus

data class MapApiResponseItem(
    val id: String,
    val contentTypeId: String,
    val iconUrl: String?,
    val iconColorIndex: Int?,
    val startDate: String?,
    val openNow: Boolean?,
    val openingTimes: String?,
    val total: Int?
) {
    constructor(item: FilterContentMapQuery.Entry, total: Int?) : this(
        item.id,
        item.contentType,
        iconUrlOf(item),
        iconColorOf(item),
        startDateOf(item),
        openNowOf(item),
        openingTimesOf(item),
        total
    )
    companion object {
        private fun iconUrlOf(item: FilterContentMapQuery.Entry): String? =
            item.enrichment?.map?.iconUrl

        // The color value is copied as is; no palette lookup happens here.
        private fun iconColorOf(item: FilterContentMapQuery.Entry): Int? =
            item.enrichment?.map?.iconColor

        private fun startDateOf(item: FilterContentMapQuery.Entry): String? =
            item.enrichment?.dateInfo?.startDate

        // Null when no status is present; any status other than OPEN gives false.
        private fun openNowOf(item: FilterContentMapQuery.Entry): Boolean? =
            item.enrichment?.openingHoursInfo?.status?.let { status ->
                status == OpeningHoursStatus.OPEN
            }

        // One "from - to" line per opening hour; hours missing either end are skipped.
        private fun openingTimesOf(item: FilterContentMapQuery.Entry): String? =
            item.enrichment?.openingHoursInfo?.openingHours?.mapNotNull { hour ->
                hour.from?.let { from ->
                    hour.to?.let { to -> "$from - $to" }
                }
            }?.joinToString(System.lineSeparator())
    }
}
