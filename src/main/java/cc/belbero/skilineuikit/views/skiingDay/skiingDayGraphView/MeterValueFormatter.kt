/*
 * Labels chart values in meters, truncating toward zero, so 12.9 reads "12 m".
 */
package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

import com.github.mikephil.charting.formatter.ValueFormatter

class MeterValueFormatter: ValueFormatter()  {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()} m"
    }
}
