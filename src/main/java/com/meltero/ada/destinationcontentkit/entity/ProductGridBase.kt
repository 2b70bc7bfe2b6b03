/*
 * Adds product limits, a see-all link and an optional advertising window to the grid contract.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShowAdditionalContent
import java.time.ZonedDateTime

interface ProductGridBase : GridBase {
    val maximumNumberOfRows: Double?
    val maximumNumberOfItems: Double?
    val minimumNumberOfItems: Double?
    val seeAllLinkText: LocalizedString?
    val seeAllLinkTargetId: String?
    val showAdditionalContent: ShowAdditionalContent?
    val topProductsOnly: Boolean?
    val startAdvertisingDate: ZonedDateTime?
    val endAdvertisingDate: ZonedDateTime?

    fun isInAdvertisingDate(now: ZonedDateTime = ZonedDateTime.now()): Boolean {
        // A missing start date counts as already started, and a missing end date as never ended.
        val isAfterStartDate = startAdvertisingDate?.isBefore(now) ?: true
        val isBeforeEndDate = endAdvertisingDate?.isBefore(now) ?: false

        // Start yesterday with no end gives true; an end equal to now is not before now, so the
        // result is still true.
        return isAfterStartDate && !isBeforeEndDate
    }
}
