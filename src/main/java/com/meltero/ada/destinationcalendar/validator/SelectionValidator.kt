package com.meltero.ada.destinationcalendar.validator

import android.util.Range
import java.util.Date

abstract class SelectionValidator {
    /** is date selectable */
    abstract fun isDateSelectable(date: Date): Boolean

    /** loads selectable dates for the visible months; the default reports no change */
    open fun fetchSelectableDates(visibleMonths: Set<Range<Date>>, completion: (hasChanged: Boolean) -> Unit) {
        // Completion runs synchronously, before this call returns.
        completion(false)
    }
}
