package cc.belbero.skilineuikit.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val Date.startOfDay: Date
    get() {
        return Calendar.getInstance().let {
            it.time = this
            it.beginningOfDay.time
        }
    }

/**
 * "HH" is the 24-hour field (0 to 23), so 14:30 gives 14 and midnight gives 0.
 */
val Date.hour: Int
    get() = SimpleDateFormat("HH", Locale.ROOT).format(this).toIntOrNull() ?: 0
val Date.minute: Int
    get() = SimpleDateFormat("mm", Locale.ROOT).format(this).toIntOrNull() ?: 0
