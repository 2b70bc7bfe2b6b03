/*
 * Turns a railway product's availability into a date range and checks whether its end is still
 * today or later.
 */
package com.meltero.ada.destinationshopkit.catalog.model

import android.util.Range
import com.meltero.ada.destinationfoundationkit.date.afterOrSameTimeAs
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import java.util.Date

fun RailwayTransportProduct.getAvailableRange(): Range<Date>? {
    val from = this.availability?.start ?: return null
    val to = this.availability?.end ?: return null

    // An end before the start collapses the range to the end date
    return if (from.before(to))
        Range(from, to)
    else
        Range(to, to)
}

fun RailwayTransportProduct.isAvailableInFuture(): Boolean {
    // A missing start or end makes the range null, which counts as available; an end at midnight
    // today still passes.
    val toDate = this.getAvailableRange()?.upper ?: return true

    return toDate.afterOrSameTimeAs(Date().getStartOfDay())
}
