/*
 * Timed list rows share an optional time, and formattedTime renders it as 24-hour HH:mm, or null
 * when missing.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

sealed interface SkiDayEvent : SkiDayListItem {
    val time: LocalDateTime?

    companion object {
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")
    }

    fun formattedTime() = time?.let(TIME_FORMATTER::format)
}
