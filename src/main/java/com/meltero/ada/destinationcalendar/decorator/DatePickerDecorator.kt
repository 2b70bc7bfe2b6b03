/*
 * Styles each date-picker cell using the validator. It first clears backgrounds and text state
 * left by an earlier pass, then sets the day number's visibility, enabled state and today styling.
 * For selected cells, the validator's background mode picks circle drawables for the day number
 * and range-edge or in-between shapes for the whole cell. Out-of-month filler cells near a month
 * boundary get the in-between shape when the days on both sides of the boundary are range members,
 * so a range that crosses months looks unbroken. Colour lists and drawables come from the context
 * once, most of them on first use.
 */
package com.meltero.ada.destinationcalendar.decorator

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator.SelectedBackgroundType
import com.meltero.ada.destinationresources.R
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Date

class DatePickerDecorator(
    private val validator: DatePickerModeValidator,
    context: Context
) : CalendarCellDecorator() {

    /**
     * Resolved on the first decorate call; requireNotNull throws IllegalStateException if the
     * lookup returns null.
     */
    private val todayColor by lazy {
        requireNotNull(
            ContextCompat.getColorStateList(
                context,
                R.color.calendar_day_view_today_text_color
            )
        )
    }

    private val defaultColor by lazy {
        requireNotNull(ContextCompat.getColorStateList(context, R.color.calendar_day_view_text_color))
    }

    /**
     * Resolved in the constructor, unlike the lazy values. It is reapplied at each use because the
     * first-circle drawable is a single instance shared by every cell.
     */
    @ColorInt
    internal val backgroundCircleFirstTint = ContextCompat.getColor(context, R.color.primaryFill)

    private val backgroundCircleFirst by lazy {
        requireNotNull(ContextCompat.getDrawable(context, R.drawable.background_circle))
            .apply { setTint(backgroundCircleFirstTint) }
    }

    /**
     * Tinted once when created; the RANGE_LAST branch also gives the view a tint list with the
     * same light fill.
     */
    private val backgroundCircleLast by lazy {
        requireNotNull(ContextCompat.getDrawable(context, R.drawable.background_circle))
            .apply { setTint(ContextCompat.getColor(context, R.color.primaryLightFill)) }
    }

    private val backGroundRangeColor by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryLightFill))
    }

    override fun decorate(cell: CalendarCellView, date: Date) {
        with(cell.cell) {
            val dayOfMonthTextView = dayOfMonthTextView
            // Both backgrounds are reset first, so a cell that is no longer selected loses the
            // drawables set by an earlier pass.
            setBackgroundTintList(backGroundRangeColor)
            background = null
            dayOfMonthTextView.background = null
            // Copies the cell's selection onto the text view so that state-based colour lists on
            // it can react.
            dayOfMonthTextView.isSelected = isSelected

            // Days from adjacent months keep their cell for the boundary range shading below, but
            // their number is hidden.
            dayOfMonthTextView.visibility = if (isCurrentMonth) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Unselectable days are still drawn; only the enabled state, and anything keyed on it,
            // changes.
            dayOfMonthTextView.isEnabled = validator.isDateSelectable(date)

            if (isToday) {
                dayOfMonthTextView.setTextColor(todayColor)
                dayOfMonthTextView.setTypeface(null, BOLD)
            } else {
                dayOfMonthTextView.setTextColor(defaultColor)
                dayOfMonthTextView.setTypeface(null, NORMAL)
            }

            if (isSelected) {
                // A null mode leaves a selected cell without any selection drawable, because the
                // null branch does nothing.
                val selectedBackgroundType = validator.backgroundMode(date)

                when (selectedBackgroundType) {
                    SelectedBackgroundType.RANGE_FIRST -> {
                        dayOfMonthTextView.background = backgroundCircleFirst
                        dayOfMonthTextView.background.setTint(backgroundCircleFirstTint)
                        dayOfMonthTextView.isSelected = true
                        setBackgroundResource(R.drawable.background_range_start)
                    }

                    SelectedBackgroundType.RANGE_LAST -> {
                        dayOfMonthTextView.background = backgroundCircleLast
                        dayOfMonthTextView.setBackgroundTintList(backGroundRangeColor)
                        setBackgroundResource(R.drawable.background_range_end)
                    }

                    SelectedBackgroundType.RANGE_IN_BETWEEN -> {
                        setBackgroundResource(R.drawable.background_calendar_range_in_between)
                    }

                    SelectedBackgroundType.SINGLE -> {
                        dayOfMonthTextView.background = backgroundCircleFirst
                        dayOfMonthTextView.background.setTint(backgroundCircleFirstTint)
                        dayOfMonthTextView.isSelected = true
                    }

                    null -> Unit
                }
            }

            when {
                // Filler day from the next month, for example 3 March in a February grid. It
                // checks 28 February and 1 March and shades the filler only if both are range
                // modes, not null or SINGLE.
                isCurrentMonth.not() && date.getDayInMonth() < 8 -> {
                    val lastDaySelectedBackgroundType =
                        validator.backgroundMode(date.lastDayOfPreviousMonth())
                    // return leaves decorate entirely; this block is the last step, so only the
                    // filler shading is skipped.
                    if (lastDaySelectedBackgroundType == null || lastDaySelectedBackgroundType == SelectedBackgroundType.SINGLE) {
                        return
                    }
                    val firstDaySelectedBackgroundType =
                        validator.backgroundMode(date.firstDayOfMonth())
                    if (firstDaySelectedBackgroundType == null || firstDaySelectedBackgroundType == SelectedBackgroundType.SINGLE) {
                        return
                    }

                    setBackgroundResource(R.drawable.background_calendar_range_in_between)
                }
                // Filler day from the previous month, for example 30 January in a February grid.
                // It checks 1 February and 31 January the same way.
                isCurrentMonth.not() && date.getDayInMonth() > 20 -> {
                    val lastDaySelectedBackgroundType =
                        validator.backgroundMode(date.firstDayOfNextMonth())
                    if (lastDaySelectedBackgroundType == null || lastDaySelectedBackgroundType == SelectedBackgroundType.SINGLE) {
                        return
                    }
                    val firstDaySelectedBackgroundType =
                        validator.backgroundMode(date.lastDayOfThisMonth())
                    if (firstDaySelectedBackgroundType == null || firstDaySelectedBackgroundType == SelectedBackgroundType.SINGLE) {
                        return
                    }
                    setBackgroundResource(R.drawable.background_calendar_range_in_between)
                }
            }
        }
    }

    /**
     * Uses Calendar.getInstance, so all of these helpers do their date arithmetic in the device's
     * default time zone.
     */
    private fun Date.getDayInMonth(): Int =
        Calendar.getInstance()
            .apply { time = this@getDayInMonth }
            .get(Calendar.DATE)

    /**
     * The month step clamps first: 31 March minus one month gives 28 February in a non-leap year,
     * and setting the actual maximum keeps the last day.
     */
    private fun Date.lastDayOfPreviousMonth(): Date =
        Calendar.getInstance()
            .apply {
                time = this@lastDayOfPreviousMonth
                add(Calendar.MONTH, -1)
                set(DATE, getActualMaximum(DATE))
            }.time

    private fun Date.lastDayOfThisMonth(): Date =
        Calendar.getInstance()
            .apply {
                time = this@lastDayOfThisMonth
                set(DATE, getActualMaximum(DATE))
            }.time

    private fun Date.firstDayOfMonth(): Date =
        Calendar.getInstance()
            .apply {
                time = this@firstDayOfMonth
                set(DATE, 1)
            }.time

    /**
     * For 31 January, adding one month clamps to 28 or 29 February, then setting day 1 gives 1
     * February.
     */
    private fun Date.firstDayOfNextMonth(): Date =
        Calendar.getInstance()
            .apply {
                time = this@firstDayOfNextMonth
                add(Calendar.MONTH, 1)
                set(DATE, 1)
            }.time
}
