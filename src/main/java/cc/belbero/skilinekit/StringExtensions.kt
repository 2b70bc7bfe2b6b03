/*
 * Checks user-entered form fields and turns text wrapped in double underscores into underlined
 * spans. Every validator returns false for null, then applies a length limit, a whole-string regex
 * or a numeric range.
 */
package cc.belbero.skilinekit

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

import java.util.Calendar
import kotlin.math.min

fun String?.isValidEmail(): Boolean {
    val email = this ?: return false

    if (email.length > 125) return false

    val pattern = "[_\\.0-9A-Za-z\\.\\!\\#\\$\\%\\&\\'\\*\\+\\-\\/\\=\\?\\^\\`\\{\\|\\}\\~]+@([0-9A-Za-z-]+\\.)*[0-9A-Za-z-]{2,}\\.[A-Za-z]{2,6}"
    val valid = Regex(pattern)
    return valid.matches(email)
}

fun String?.isValidUserName(): Boolean {
    val name = this ?: return false

    // The pattern uses *, so it would accept an empty string, but this length check rejects it
    // first.
    if (name.length !in 3..50) return false

    val pattern = "[!$\\.0-9A-Z_a-z-]*"
    val valid = Regex(pattern)
    return valid.matches(name)
}

fun String?.isValidName(): Boolean {
    val name = this ?: return false

    if (name.length > 50) return false

    val pattern = "([^+!|#%\\\";?\$=*<>^§\\\\€~\\{\\}\\[\\]_]*)"
    val valid = Regex(pattern)
    return valid.matches(name)
}

fun String?.isValidPassword(): Boolean {
    val password = this ?: return false

    if (password.length !in 4..17) return false
    return true
}

fun String?.isValidPostCode(): Boolean {
    val postCode = this ?: return false

    if (postCode.length !in 4..11) return false

    val pattern = "([a-zA-Z0-9- ]*)"
    val valid = Regex(pattern)
    return valid.matches(postCode)
}

fun String?.isValidCalendarDay(): Boolean {
    val day = this?.toIntOrNull() ?: return false
    return day in 1..31
}

fun String?.isValidCalendarMonth(): Boolean {
    val month = this?.toIntOrNull() ?: return false
    return month in 1..12
}

fun String?.isValidCalendarYear(): Boolean {
    val year = this?.toIntOrNull() ?: return false
    // The upper bound is the current calendar year capped at 9999, so a year one past the current
    // one fails.
    val maxYear = min(Calendar.getInstance()[Calendar.YEAR], 9999)
    return year in 1800..maxYear
}

fun String.underline(): SpannableString {
    val pattern = "\\_\\_[^\\_]+\\_\\_"
    val regex = Regex(pattern)
    val spanString = SpannableStringBuilder(this)
    // The match sequence is lazy and runs again in toList below; that gives the same matches
    // because spans don't change the text and no deletion has happened yet.
    val matches = regex.findAll(spanString)
    matches.forEach {
        spanString.setSpan(UnderlineSpan(), it.range.first, it.range.last, 0)
    }
    // Remove the "__" markers back to front so earlier match ranges stay valid
    val reversedList = matches.toList().reversed()
    reversedList.forEach {
        // For "__ab__" (range 0..5) the span is [0,5); deleting indices 4-5 and then 0-1 leaves
        // "ab" with the span shrunk to [0,2).
        spanString.delete(it.range.last - 1, it.range.last + 1)
        spanString.delete(it.range.first, it.range.first + 2)
    }
    return SpannableString.valueOf(spanString)
}
