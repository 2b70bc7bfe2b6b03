/*
 * Builds the month and year title views shown above each month of the calendar. Both use the same
 * bold 17sp text in the dark text color.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.squareup.timessquare.MonthView

class BusinessHoursCalendarHeaderCreator(context: Context) : MonthView.HeaderCreator {

    /**
     * Paddings are converted from dp once, at construction. The year title gets a 4 dp start
     * padding, against 12 dp for the month title.
     */
    private val topPadding = 16.getDpInPx()
    private val bottomPadding = 12.getDpInPx()
    private val startPadding = 12.getDpInPx()
    private val monthYearPadding = 4.getDpInPx()
    private val fontSize = 17f
    /**
     * The color is resolved from the constructor's context, not from the context passed to the
     * create methods.
     */
    private val monthTextColor = ContextCompat.getColor(context, R.color.textDark)

    override fun createMonthTitleHeader(context: Context): TextView {
        val textView = TextView(context)
        textView.setPadding(startPadding, topPadding, 0, bottomPadding)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        textView.setTextColor(monthTextColor)
        return textView
    }

    override fun createYearTitleHeader(context: Context): TextView {
        val textView = TextView(context)
        textView.setPadding(monthYearPadding, topPadding, 0, bottomPadding)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        textView.setTextColor(monthTextColor)
        return textView
    }
}
