/*
 * Labels chart values given in seconds as zero-padded minutes and seconds: 125.7 floors to 2
 * minutes, leaving 5.7 seconds, shown as "02:05".
 */
package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

class MinuteValueFormatter: ValueFormatter()  {
    override fun getFormattedValue(value: Float): String {
        val minutes = floor(value / 60.0)
        val seconds = value - (60 * minutes)
        return "${format(minutes.toInt())}:${format(seconds.toInt())}"
    }

    private fun format(value: Int): String {
        return String.format("%02d", value)
    }
}
