/*
 * Wraps the android.util.Log priority constants so Loggable values carry a typed level.
 */
package cc.belbero.skilinekit.logging

import android.util.Log

enum class LogLevel(val rawValue: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT);

    companion object {
        /**
         * Reverse lookup from a Log priority; any unknown integer, such as 0, falls back to
         * VERBOSE instead of failing.
         */
        fun from(rawValue: Int) = when(rawValue) {
            Log.VERBOSE -> VERBOSE
            Log.DEBUG -> DEBUG
            Log.INFO -> INFO
            Log.WARN -> WARN
            Log.ERROR -> ERROR
            Log.ASSERT -> ASSERT
            else -> VERBOSE
        }
    }
}
