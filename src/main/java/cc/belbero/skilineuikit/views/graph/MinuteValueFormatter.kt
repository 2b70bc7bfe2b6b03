/*
 * Formats a chart axis value given in seconds as zero-padded minutes and seconds, so 125 becomes
 * 02:05.
 */
package cc.belbero.skilineuikit.views.graph

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

internal class MinuteValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val doubleValue = value.toDouble()
        val minutes = floor(doubleValue / 60).toInt()
        // The fractional part is truncated, so 59.9 becomes 00:59.
        val seconds = (doubleValue - 60 * minutes).toInt()

        return "${format(minutes)}:${format(seconds)}"
    }

    private fun format(value: Int): String {
        return String.format("%02d", value)
    }
}
