/*
 * Formats chart values given in minutes since midnight as zero-padded hours and minutes, so 875
 * becomes 14:35.
 */
package cc.belbero.android.screens.feed

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

class MinuteFormatter : ValueFormatter() {
    
    override fun getFormattedValue(value: Float): String {
        val hours = floor(value / 60)
        val minute = (value % 60).toInt()
        return String.format("%02d:%02d", hours.toInt(), minute)
    }
    
}
