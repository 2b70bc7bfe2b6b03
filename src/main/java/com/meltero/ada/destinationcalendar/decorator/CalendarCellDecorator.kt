/*
 * Routes times-square decorator callbacks to a subclass's decorate, wrapping the cell view and
 * asserting both arguments are non-null.
 */
package com.meltero.ada.destinationcalendar.decorator

import java.util.Date

abstract class CalendarCellDecorator {

    val wrapper = com.squareup.timessquare.CalendarCellDecorator { view, date ->
        decorate(CalendarCellView(view!!), date!!)
    }

    abstract fun decorate(cell: CalendarCellView, date: Date)
}
