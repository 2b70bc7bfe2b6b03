package com.meltero.ada.destinationticketui.order.localEvent

import android.util.Range
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import java.util.Date

/**
 * A date is selectable inside the range when it is listed in [days],
 * or, if [isDatesDisabled] is set, when it is not listed there.
 */
class DateSelectionValidator(
    private val range: Range<Date>,
    private val isDatesDisabled: Boolean,
    private val days: List<Date>,
) : SelectionValidator() {

    /**
     * Dates outside the range are never selectable, whatever the flag. Matching against days uses
     * Date equality, so the time of day must match exactly.
     */
    override fun isDateSelectable(date: Date): Boolean {
        return if (isDatesDisabled) {
            range.contains(date) && !days.contains(date)
        } else {
            range.contains(date) && days.contains(date)
        }
    }
}
