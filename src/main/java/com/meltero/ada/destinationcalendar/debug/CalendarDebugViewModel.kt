/*
 * Supplies a debug cell decorator whose fixed sample discounts mark the four days after it is
 * created, writing each matching discount as a percent label on a calendar cell.
 */
package com.meltero.ada.destinationcalendar.debug

import androidx.lifecycle.ViewModel
import com.meltero.ada.destinationcalendar.decorator.CalendarCellView
import com.meltero.ada.destinationcalendar.decorator.DiscountViewCalendarCellDecorator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import java.util.Calendar
import java.util.Date

class CalendarDebugViewModel : ViewModel() {

    /**
     * Each read of this property builds a new loader, so its dates are relative to that moment.
     */
    internal val highlightloader: DiscountViewCalendarCellDecorator
        get() = TestHighlightLoader()

    class TestHighlightLoader : DiscountViewCalendarCellDecorator() {

        data class TestHighlight(val date: Date, val discount: Int)

        private var highLightData: List<TestHighlight> = listOf(
            TestHighlight(Date().addTimeUnit(Calendar.DAY_OF_YEAR, 1), -10),
            TestHighlight(Date().addTimeUnit(Calendar.DAY_OF_YEAR, 2), -20),
            TestHighlight(Date().addTimeUnit(Calendar.DAY_OF_YEAR, 3), -30),
            TestHighlight(Date().addTimeUnit(Calendar.DAY_OF_YEAR, 4), -40)
        )

        override fun decorate(cell: CalendarCellView, date: Date) {
            /**
             * A cell one day ahead gets discount -10 and the text "-10%"; dates without a match
             * pass null.
             */
            val discount = highLightData.find { it.date.isSameDay(date) }?.discount
            cell.updateDiscountView(discount?.let { "$it%" }, cell.context)
        }
    }
}
