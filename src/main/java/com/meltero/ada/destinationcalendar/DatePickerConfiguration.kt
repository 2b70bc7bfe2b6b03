package com.meltero.ada.destinationcalendar

import android.util.Range
import com.meltero.ada.destinationcalendar.controller.DatePickerButtonController
import com.meltero.ada.destinationcalendar.decorator.CalendarCellDecorator
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import java.util.Date

/**
 * Creates a Configuration object, to configure the DatePicker
 *
 * @param mode: Mode, which tells about the date selection range handling
 * @param cellDecorators: list of CalendarCellDecorator
 * @param calendarDateRange: The range, between this 2 dates the user is able to select dates
 * @param validator: SelectionValidator, to invalidate/validate selected dates
 * @param buttonController: DatePickerButtonController - defines the cases, when a dateSelectButton is disabled
 */
data class DatePickerConfiguration(
        val mode: Mode,
        val cellDecorators: List<CalendarCellDecorator>,
        val calendarDateRange: Range<Date>,
        val validator: SelectionValidator = startEndRangeValidation(calendarDateRange),
        val buttonController: DatePickerButtonController
) {

    companion object {

        /**
         * Default validator, also used when none is passed to the constructor. A date is
         * selectable only inside the range, and both bounds count, because
         * android.util.Range.contains is inclusive at each end.
         */
        fun startEndRangeValidation(range: Range<Date>): SelectionValidator {
            return object : SelectionValidator() {
                override fun isDateSelectable(date: Date): Boolean {
                    return range.contains(date)
                }
            }
        }
    }
}
