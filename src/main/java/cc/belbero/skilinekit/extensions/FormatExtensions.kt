package cc.belbero.skilinekit.extensions

import java.util.Locale

/**
 * A speed in km/h with one decimal, e.g. "87.3 km/h".
 */
fun Double.formattedKmh(): String = String.format(Locale.getDefault(), "%.1f km/h", this)

/**
 * Milliseconds as seconds with two decimals, e.g. 12345 gives "12.35"; callers add the unit.
 */
fun Int.millisecondsToFormattedSeconds(): String = String.format(Locale.getDefault(), "%.2f", this / 1000.0)

@JvmName("millisecondsToFormattedSecondsOf")
fun millisecondsToFormattedSeconds(milliseconds: Int): String = milliseconds.millisecondsToFormattedSeconds()

/**
 * Milliseconds as minutes, seconds and hundredths, e.g. 72345.0 gives "1:12.35".
 */
fun Double.millisecondsToTime(): String {
    val seconds = this / 1000
    val minutes = (seconds / 60).toInt()
    return String.format(Locale.getDefault(), "%d:%05.2f", minutes, seconds - minutes * 60)
}
