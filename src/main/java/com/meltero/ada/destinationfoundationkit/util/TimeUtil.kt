/*
 * Formats a duration in milliseconds as localized text: minutes only when under an hour, otherwise
 * hours plus the leftover minutes.
 */
package com.meltero.ada.destinationfoundationkit.util

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

object TimeUtil {
    fun millisToHoursAndMinutes(millis: Long): XMLText {
        // Integer division truncates. For example, 5,430,000 ms gives 5430 s, 1 hour and 90 - 60 =
        // 30 minutes.
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds / 60 - hours * 60)
        return if (hours == 0L) XMLText.ResourceWithStringArg(
            R.string.___minutes_abbreviated,
            minutes.toString()
        )
        else XMLText.ResourceWithTwoStringArg(
            R.string.___hours_and_minutes_abbreviated,
            hours.toString(), minutes.toString()
        )
    }
}
