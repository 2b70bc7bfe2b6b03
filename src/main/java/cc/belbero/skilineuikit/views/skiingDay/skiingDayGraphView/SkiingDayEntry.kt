package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

import com.github.mikephil.charting.data.Entry

/**
 * A chart entry that keeps the id of the graph point it was made from.
 */
class SkiingDayEntry(val id: Int?, x: Float, y: Float) : Entry(x, y)
