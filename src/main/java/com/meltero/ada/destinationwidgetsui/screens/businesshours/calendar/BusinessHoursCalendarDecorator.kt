/*
 * Styles each day cell of the business hours calendar from the shared selection in
 * BusinessHoursCalendarValidator. decorate first resets the cell. It then sets the day number's
 * enabled state, visibility, color and weight. For a selected cell it picks a range background:
 * start, end, in-between or single-day. It also puts a filled circle behind today's number.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationcalendar.decorator.CalendarCellDecorator
import com.meltero.ada.destinationcalendar.decorator.CalendarCellView
import com.meltero.ada.destinationfoundationkit.date.isToday
import com.meltero.ada.destinationresources.R
import java.util.Date

class BusinessHoursCalendarDecorator(
    private val context: Context
) : CalendarCellDecorator() {

    /**
     * These color lists are resolved on first use and then reused for every cell.
     */
    private val textColorDefault by lazy {
        ContextCompat.getColorStateList(context, R.color.calendar_day_view_text_color)
    }
    private val textColorSelected by lazy {
        ContextCompat.getColorStateList(context, R.color.calendar_day_view_business_hours_selected_text_color)
    }
    private val colorStateListBackgroundSelected by lazy {
        // An alpha of 30 out of 255 makes the tint a faint version of the primary fill.
        ContextCompat.getColorStateList(context, R.color.primaryFill)?.withAlpha(30)
    }

    override fun decorate(cell: CalendarCellView, date: Date) {
        with(cell.cell) {
            // Clearing the background first stops a range drawable from an earlier decoration
            // staying on a cell that is no longer selected. The faint tint then colors whichever
            // range drawable is set below.
            background = null
            backgroundTintList = colorStateListBackgroundSelected

            with(dayOfMonthTextView) {
                background = null
                // Dates before the current week, or inside the current selection, are shown
                // disabled.
                isEnabled = BusinessHoursCalendarValidator.isDateSelectable(date)
                isSelected = false
                // Days outside the displayed month are GONE rather than INVISIBLE.
                visibility = if (cell.cell.isCurrentMonth) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setTextColor(if (cell.cell.isSelected) textColorSelected else textColorDefault)
                setTypeface(null, if (cell.cell.isToday || cell.cell.isSelected) Typeface.BOLD else Typeface.NORMAL)

                if (cell.cell.isSelected) {
                    // Only a selected day that is also today gets the circle behind its number.
                    // The circle is tinted with the full primary fill rather than the faint cell
                    // tint.
                    if (date.isToday()) {
                        isSelected = true
                        background = ContextCompat.getDrawable(context, R.drawable.background_circle)
                        background?.setTint(ContextCompat.getColor(context, R.color.primaryFill))
                    }

                    when (BusinessHoursCalendarValidator.backgroundSelectedMode(date)) {
                        BusinessHoursCalendarValidator.SelectedRangeBackgroundType.ONE_DAY -> cell.cell.setBackgroundResource(R.drawable.background_calendar_range_one_day)
                        BusinessHoursCalendarValidator.SelectedRangeBackgroundType.LOWER_ENDPOINT -> cell.cell.setBackgroundResource(R.drawable.background_calendar_range_start)
                        BusinessHoursCalendarValidator.SelectedRangeBackgroundType.UPPER_ENDPOINT -> cell.cell.setBackgroundResource(R.drawable.background_calendar_range_end)
                        BusinessHoursCalendarValidator.SelectedRangeBackgroundType.WITHIN -> cell.cell.setBackgroundResource(R.drawable.background_calendar_range_in_between)
                    }
                }
            }
        }
    }
}
