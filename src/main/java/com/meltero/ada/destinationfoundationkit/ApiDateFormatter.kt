package com.meltero.ada.destinationfoundationkit

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats of the backend APIs.
 */
object ApiDateFormatter {
    /**
     * Formats with milliseconds and offset; parses that form and the shorter ones without
     * milliseconds or seconds ("2021-05-01T10:00+02:00").
     */
    val iso8601Full = MultiDateFormatter(
        listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.ROOT)
        )
    )
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    val dayAndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
}
