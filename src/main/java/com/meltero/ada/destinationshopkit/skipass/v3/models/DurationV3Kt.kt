/*
 * Turns a skipass duration value into display text from Android resources, testing its subtype in
 * turn: count subtypes give one plural string, time subtypes add a start time from a private
 * helper, and the days-of subtype fills a two-part template.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import android.content.res.Resources

import com.meltero.ada.destinationresources.R

/**
 * Each branch passes quantity twice to getQuantityString, once to pick the plural form and once as
 * the format argument. Any subtype not matched is cast to Other, and the cast throws
 * ClassCastException otherwise.
 */
@Suppress("ComplexMethod")
internal fun DurationV3.Value.humanReadable(resources: Resources): String {
    return if (this is DurationV3.Value.Hours) {
        resources.getQuantityString(R.plurals.count_hours, quantity, quantity)
    } else if (this is DurationV3.Value.HoursTime) {
        // Time subtypes join the plural count and the From___ text with one space; for example,
        // qualifier 930 fills From___ with "9 : 30".
        resources.getQuantityString(
            R.plurals.count_hours,
            quantity,
            quantity
        ) + " " + resources.getString(
            R.string.From___,
            qualifierQuantity.qualifierQuantityToTime()
        )
    } else if (this is DurationV3.Value.Days) {
        resources.getQuantityString(R.plurals.count_days, quantity, quantity)
    } else if (this is DurationV3.Value.DaysOf) {
        // qualifierQuantity goes in unformatted as the second template argument, after the day
        // count.
        resources.getString(
            R.string.Some_of_Some,
            resources.getQuantityString(R.plurals.count_days, quantity, quantity),
            qualifierQuantity.toString()
        )
    } else if (this is DurationV3.Value.DaysTime) {
        resources.getQuantityString(
            R.plurals.count_days,
            quantity,
            quantity
        ) + " " + resources.getString(
            R.string.From___,
            qualifierQuantity.qualifierQuantityToTime()
        )
    } else if (this is DurationV3.Value.Weeks) {
        resources.getQuantityString(R.plurals.count_weeks, quantity, quantity)
    } else if (this is DurationV3.Value.WeeksTime) {
        resources.getQuantityString(
            R.plurals.count_weeks,
            quantity,
            quantity
        ) + " " + resources.getString(
            R.string.From___,
            qualifierQuantity.qualifierQuantityToTime()
        )
    } else if (this is DurationV3.Value.Month) {
        resources.getQuantityString(R.plurals.count_months, quantity, quantity)
    } else if (this is DurationV3.Value.MonthTime) {
        resources.getQuantityString(
            R.plurals.count_months,
            quantity,
            quantity
        ) + " " + resources.getString(
            R.string.From___,
            qualifierQuantity.qualifierQuantityToTime()
        )
    } else if (this is DurationV3.Value.Seasons) {
        resources.getQuantityString(R.plurals.count_seasons, quantity, quantity)
    } else if (this is DurationV3.Value.Years) {
        resources.getQuantityString(R.plurals.count_years, quantity, quantity)
    } else if (this is DurationV3.Value.Points) {
        resources.getQuantityString(R.plurals.count_points, quantity, quantity)
    } else {
        (this as DurationV3.Value.Other).value
    }
}

private fun Int.qualifierQuantityToTime(): String {
    // The last two decimal digits become minutes and the rest hours: 0 gives "00:00", 5 gives
    // "00:05", 45 gives "00:45", 1430 gives "14 : 30".
    return if (this == 0) "00:00" else if (this < 10) "00:0$this" else if (this < 100) "00:$this" else {
        val time = this.toString()
        val minutes = time.substring(time.length - 2)
        val hours = time.substring(0, time.length - 2)
        "$hours : $minutes"
    }
}
