/*
 * Extension helpers for ISO 8601 offset suffixes, day boundaries and fixed-pattern time
 * formatting. startOfDay and endOfDay rest on Calendar.beginningOfDay, and every Date result uses
 * the device's default time zone.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

val String.iso8601TimezoneString: String?
    get() {
        // An empty receiver makes last() throw.
        if (last() == 'Z') {
            return "Z"
        }

        // Index of the last '+' or '-', which starts a "±HH:mm" offset
        var lastOffsetStringIndex = -1
        var currentIndex = lastIndex

        while (currentIndex >= 0) {
            val currentCharacter = get(currentIndex)
            if (currentCharacter == '+' || currentCharacter == '-') {
                lastOffsetStringIndex = currentIndex
                break
            }
            currentIndex--
        }

        // Only an offset in the last six characters counts. For "2020-01-01T10:00:00+02:00", '+'
        // is at index 19, which is length 25 minus 6, giving "+02:00". A "+0200" suffix or a
        // date-only "2020-01-01" gives null.
        if (lastOffsetStringIndex != length - 6) {
            return null
        }

        return substring(length - 6)
    }

val String.stripIso8601Timezone: String?
    get() {
        val iso8601TimezoneSuffix = iso8601TimezoneString ?: return null
        return this.replace(iso8601TimezoneSuffix, "")
    }

val Date.startOfDay: Date
get() {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.beginningOfDay.time
}

inline val Date.endOfDay: Date
get() {
    val calendar = Calendar.getInstance()
    // The result is the next midnight minus one second, so any time on 5 March yields 5 March
    // 23:59:59.000.
    calendar.time = this.startOfDay
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    calendar.add(Calendar.SECOND, -1)
    return calendar.time
}

val Calendar.beginningOfDay: Calendar
get() {
    // Changes the receiver itself and returns it.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    return this
}

inline val Date.formattedTime: String
get() = SimpleDateFormat("HH:mm").format(this)

inline val Date.formattedDayString: String
get() = SimpleDateFormat("yyyy-MM-dd").format(this)

/**
 * Equal epoch milliseconds count as true.
 */
infix fun Date.afterOrSameTimeAs(compareDate: Date): Boolean = time >= compareDate.time

inline val OffsetDateTime.formattedTime: String
@RequiresApi(Build.VERSION_CODES.O)
get() = this.format(DateTimeFormatter.ofPattern("HH:mm"))
