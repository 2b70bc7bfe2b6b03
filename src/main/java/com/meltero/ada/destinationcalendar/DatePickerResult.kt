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
     */
    data class RangeSelection(val selectedRange: Range<java.util.Date>) : DatePickerResult(), Serializable
}
