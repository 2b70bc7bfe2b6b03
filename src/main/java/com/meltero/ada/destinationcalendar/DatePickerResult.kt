package com.meltero.ada.destinationcalendar

import android.util.Range
import java.io.Serializable

/**
 * Every case is Serializable, so each payload type must serialize as well.
 */
sealed class DatePickerResult : Serializable {
    object NoSelection : DatePickerResult(), Serializable

    data class SingleSelection(val initSelectedDay: java.util.Date) : DatePickerResult(), Serializable

    data class MultipleSelection(val selectedDays: List<java.util.Date>) : DatePickerResult(), Serializable

    /**
     * android.util.Range rejects a lower bound after the upper one, so reversed dates throw here.
     * Range is not Serializable, so the bounds are kept and the range is built again when read.
     */
    data class RangeSelection(private val lower: java.util.Date, private val upper: java.util.Date) : DatePickerResult(), Serializable {
        constructor(selectedRange: Range<java.util.Date>) : this(selectedRange.lower, selectedRange.upper)

        val selectedRange: Range<java.util.Date> get() = Range(lower, upper)
    }
}
