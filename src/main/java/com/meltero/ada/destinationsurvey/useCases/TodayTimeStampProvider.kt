/*
 * Supplies today's local date as text, using the shared date formatter. LocalDate.now() reads the
 * system default time zone, so the value changes at local midnight.
 */
package com.meltero.ada.destinationsurvey.useCases

import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider
import com.meltero.ada.destinationfoundationkit.util.DateFormatter

import java.time.LocalDate

internal class TodayTimeStampProvider : JamesTagDataProvider {

    override suspend fun invoke(): String {
        val date = LocalDate.now()
        return date.format(DateFormatter.dateFormatter)
    }
}
