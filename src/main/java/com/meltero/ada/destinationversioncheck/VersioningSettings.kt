/*
 * Decides whether a deprecation notice should be shown now, keeping its state across app runs.
 * isToDisplayDeprecated reads and writes two values in a private preferences file: the date the
 * notice was last shown and a count of calls since then. The private properties below are the only
 * path to that storage.
 */
package com.meltero.ada.destinationversioncheck

import android.content.Context
import android.content.SharedPreferences
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import com.meltero.ada.destinationfoundationkit.extensions.applyOrRemoveDate
import com.meltero.ada.destinationfoundationkit.extensions.getDate
import java.util.Date

private const val VERSIONING_SHARED_PREFERENCES_NAME = "VERSIONING_SHARED_PREFERENCES_NAME"

class VersioningSettings(context: Context) {
    /**
     * Prefixing the package name gives each app its own preferences file name for these values.
     */
    private val sharedPreferences = context.packageName.run {
        context.getSharedPreferences(
            this + VERSIONING_SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        private const val LAST_DEPRECATED_DISPLAY_DATE = "LAST_DEPRECATED_DISPLAY_DATE"
        private const val COUNT_DEPRECATED_DISPLAY_SKIPPED = "COUNT_DEPRECATED_DISPLAY_SKIPPED"
        const val DEPRECATED_DISPLAY_SKIPPED_LIMIT = 10
    }

    // Shown on first call; afterwards only once the skip counter reaches the limit on a different day.
    fun isToDisplayDeprecated(date: Date = Date()): Boolean {
        // A stored date means the notice was shown before, and the counter rises on every later
        // call, same day or not, so it counts calls rather than days. With the limit of 10 and one
        // call a day, the call ten days after a showing brings the counter to 10 and shows the
        // notice again.
        lastDeprecatedDisplayDate?.also { lastDeprecatedDisplayDate ->
            return if (lastDeprecatedDisplayDate.isSameDay(date)) {
                countDeprecatedDisplaySkipped += 1
                false
            } else {
                countDeprecatedDisplaySkipped += 1
                return (countDeprecatedDisplaySkipped >= DEPRECATED_DISPLAY_SKIPPED_LIMIT).also {
                    if (it) {
                        // Moving the stored date and resetting the counter starts the next cycle
                        // from this showing.
                        this.lastDeprecatedDisplayDate = date
                        countDeprecatedDisplaySkipped = 0
                    }
                }
            }
        } ?: run {
            lastDeprecatedDisplayDate = date
            return true
        }
    }

    private var lastDeprecatedDisplayDate: Date?
        get() = sharedPreferences.getDate(LAST_DEPRECATED_DISPLAY_DATE)
        set(value) {
            sharedPreferences.applyOrRemoveDate(LAST_DEPRECATED_DISPLAY_DATE, value)
        }

    private var countDeprecatedDisplaySkipped: Int
        get() = sharedPreferences.getInt(COUNT_DEPRECATED_DISPLAY_SKIPPED, 0)
        set(value) {
            sharedPreferences.edit().putInt(COUNT_DEPRECATED_DISPLAY_SKIPPED, value).apply()
        }
}
