/*
 * Formats a validity period for display. Once the period has started and not yet ended, it shows
 * Today in place of the start date. Other periods show both dates through
 * DateFormatter.shortDayWithFullYear.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.content.Context
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import java.time.ZonedDateTime

internal object DateRangeStringifier {
    fun getSimplified(context: Context, validFrom: ZonedDateTime, validTo: ZonedDateTime?): String {
        val now = ZonedDateTime.now()
        val fromBeforeNow = validFrom.isBefore(now)
        // A null end counts as not yet ended.
        val toBeforeNow = validTo?.isBefore(now) ?: false
        return if (fromBeforeNow && !toBeforeNow) {
            val startDate = context.getString(R.string.Today)
            val simplifiedStr = context.getString(R.string.From___, startDate)
            // From yesterday to a future date gives the until text with Today and the end date;
            // with no end, it gives the From text with Today.
            if (validTo != null) {
                val endDate = validTo.let { DateFormatter.shortDayWithFullYear(it) }
                context.getString(R.string.___until___, startDate, endDate)
            } else {
                simplifiedStr
            }
        } else {
            getFull(context, validFrom, validTo)
        }
    }

    fun getFull(context: Context, validFrom: ZonedDateTime, validTo: ZonedDateTime?): String =
        if (validTo == null) {
            context.getString(R.string.Valid_From) +
                    " " + validFrom.let { DateFormatter.shortDayWithFullYear(it) }
        } else {
            context.getString(
                R.string.___until___,
                validFrom.let { DateFormatter.shortDayWithFullYear(it) },
                validTo.let { DateFormatter.shortDayWithFullYear(it) },
            )
        }
}
