/*
 * Wraps a times-square cell view, exposing its context, selectable and current-month state through
 * getters read live, plus internal helpers to find tagged children and add views.
 */
package com.meltero.ada.destinationcalendar.decorator

import android.content.Context
import android.view.View

class CalendarCellView(val cell: com.squareup.timessquare.CalendarCellView) {

    val context: Context
        get() = cell.context

    val isSelectable: Boolean
        get() = cell.isSelectable

    val isCurrentMonth: Boolean
        get() = cell.isCurrentMonth

    internal fun <T : View> findViewWithTag(tag: Any?): T? = cell.findViewWithTag(tag)

    internal fun addView(view: View): Unit = cell.addView(view)
}
