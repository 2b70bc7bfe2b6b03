/*
 * Parses and formats dates by trying a list of SimpleDateFormat instances in order until one
 * succeeds. It locks on the list because SimpleDateFormat is not thread-safe.
 */
package com.meltero.ada.destinationfoundationkit

import java.text.SimpleDateFormat
import java.util.Date

class MultiDateFormatter(private val dateFormatters: List<SimpleDateFormat>) {

    fun parse(string: String): Date = synchronized(dateFormatters) {
        var date: Date? = null
        var lastError: Exception? = null
        // The first formatter that parses wins. If all of them fail, the last error is thrown, and
        // an empty list throws IllegalStateException.
        for (dateFormatter in dateFormatters) {
            try {
                date = dateFormatter.parse(string)
                break
            } catch (error: Exception) {
                lastError = error
            }
        }

        @Suppress("RedundantElvis")
        return date ?: throw (lastError ?: IllegalStateException())
    }

    fun format(date: Date): String = synchronized(dateFormatters) {
        var string: String? = null
        var lastError: Exception? = null
        // Formatting normally succeeds on the first formatter, so its pattern decides the output.
        for (dateFormatter in dateFormatters) {
            try {
                string = dateFormatter.format(date)
                break
            } catch (error: Exception) {
                lastError = error
            }
        }
        @Suppress("RedundantElvis")
        return string ?: throw (lastError ?: IllegalStateException())
    }
}
