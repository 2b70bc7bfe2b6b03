/*
 * Turns a date's day, month and year into fixed-width strings for display.
 */
package cc.belbero.android.screens.more

import java.time.LocalDate

/**
 * Formats date components as zero-padded numbers like 01, 12, 2024.
 */
object DateComponentFormatter {
    private const val DOUBLE_DIGIT = "%02d"
    fun dayFormat(date: LocalDate) = String.format(DOUBLE_DIGIT, date.dayOfMonth)
    fun monthFormat(date: LocalDate) = String.format(DOUBLE_DIGIT, date.month.value)
    private const val FOUR_DIGIT = "%04d"
    /**
     * A year of 987 becomes "0987", and a day of 5 becomes "05".
     */
    fun yearFormat(date: LocalDate) = String.format(FOUR_DIGIT, date.year)
}
