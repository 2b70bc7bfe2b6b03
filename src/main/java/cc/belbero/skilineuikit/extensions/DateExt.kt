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
 * "hh" is the 12-hour field (1 to 12), so 14:30 gives 2, not 14.
 */
val Date.hour: Int
    get() = SimpleDateFormat("hh", Locale.ROOT).format(this).toIntOrNull() ?: 0
val Date.minute: Int
    get() = SimpleDateFormat("mm", Locale.ROOT).format(this).toIntOrNull() ?: 0
