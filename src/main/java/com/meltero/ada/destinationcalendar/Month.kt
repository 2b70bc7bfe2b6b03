/*
 * Month computes the full span of one calendar month in the default time zone, from midnight on
 * the first day to 23:59:59.999 on the last. month is passed straight to Calendar.set, so it uses
 * Calendar's zero-based month index. For example, Month(1, 2024) spans 1 to 29 February 2024.
 */
package com.meltero.ada.destinationcalendar

import android.util.Range
import java.util.Calendar

data class Month(val month: Int, val year: Int) {
    val range: Range<java.util.Date> = run {
        val startDay = Calendar.getInstance().apply {
            set(year, month, 1)
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val endDay = Calendar.getInstance().apply {
            set(year, month, 1)
            set(Calendar.DAY_OF_MONTH, startDay.getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        Range(startDay.time, endDay.time)
    }
}
