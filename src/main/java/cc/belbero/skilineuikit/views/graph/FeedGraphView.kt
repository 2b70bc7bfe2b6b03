/*
 * Draws a height-over-day line chart from a FeedGraphUiModel. It uses a 2 dp line through every
 * point plus a second, lineless data set that marks the flagged points with circles. setupChart in
 * init strips the chart of axis lines, labels, legend and touch handling, so the chart is display
 * only. updateUI redraws only when the point list differs from the last one drawn, then fills the
 * height labels and the start, middle and end time labels. clear forgets that list so the next
 * update always redraws.
 */
package cc.belbero.skilineuikit.views.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.databinding.ViewLineGraphBinding
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationresources.dpToPx
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.abs

class FeedGraphView(context: Context, val attr: AttributeSet) : CoordinatorLayout(context, attr) {

    /**
     * Inflated and attached when the property is initialised, before init runs setupChart.
     */
    private var binding: ViewLineGraphBinding = ViewLineGraphBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the point list last drawn; it is compared with != so an equal new list skips all chart
     * work.
     */
    private var oldGraphData: List<GraphDataPoint>? = null

    init {
        setupChart()
    }

    fun clear() {
        binding.run {
            lineChart.clearAnimation()
            lineChart.clear()
            // Resetting this lets the next updateUI redraw even identical data.
            oldGraphData = null
        }
    }

    private fun setupChart() {
        binding.run {
            lineChart.axisLeft.setDrawAxisLine(false)
            lineChart.axisLeft.setDrawLabels(false)
            lineChart.axisLeft.setDrawGridLines(false)
            lineChart.axisRight.isEnabled = false

            lineChart.description.isEnabled = false
            lineChart.setDoubleTapToZoomEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setHighlightPerDragEnabled(false)
            lineChart.legend.isEnabled = false
            // Sets the white text shown while the chart has no data.
            lineChart.setNoDataTextColor(
                ContextCompat.getColor(
                    lineChart.context,
                    android.R.color.white
                )
            )
            lineChart.setNoDataText(lineChart.context?.getString(R.string.There_is_no_data_for_your_season_yet))
            lineChart.setScaleEnabled(false)
            lineChart.setTouchEnabled(false)

            lineChart.xAxis.setDrawAxisLine(false)
            lineChart.xAxis.setDrawLabels(false)
            lineChart.xAxis.setDrawGridLines(false)
        }
    }

    fun updateUI(uiModel: FeedGraphUiModel) {
        if (oldGraphData != uiModel.graphData) {
            oldGraphData = uiModel.graphData
            createGraph(uiModel)
            binding.textViewMaxHeight.text = uiModel.maxMetersFormatted
            binding.textViewMinHeight.text = uiModel.minMetersFormatted

            // Half the range gives the middle label: with a range of 465..1095 it is 315, so the
            // middle label shows minute 780.
            val diffTime = abs(uiModel.minutesMax - uiModel.minutesMin) / 2
            val valueFormatter = MinuteValueFormatter()
            binding.tvDayStart.text = valueFormatter.getFormattedValue(uiModel.minutesMin.toFloat())
            binding.tvDayMiddle.text =
                valueFormatter.getFormattedValue((uiModel.minutesMin + diffTime).toFloat())
            binding.tvDayEnd.text =
                valueFormatter.getFormattedValue(uiModel.minutesMax.toFloat())
        }
    }

    private fun createGraph(viewModel: FeedGraphUiModel) {
        val graphData = viewModel.graphData
        // Circles use only flagged points. Entries are sorted by x because the chart library
        // expects ascending x within a data set.
        val circleData = graphData.filter { it.drawPoint }
            .map { Entry(it.x, it.y) }
            .sortedBy { it.x }
        val circleDataSet = createCircleDataSet(circleData)

        val lineData = graphData
            .map { Entry(it.x, it.y) }
            .sortedBy { it.x }

        val lineDataSet = createLineDataSet(lineData)

        // Applies the same 12 dp margin on both sides, converted to pixels for normalizedPadding,
        // which also takes the chart's current width.
        val leftOffset = 12.dpToPx
        val rightOffset = leftOffset

        binding.lineChart.let { lineChart ->
            val normalizedPadding =
                viewModel.normalizedPadding(
                    leftOffset.toFloat(), rightOffset.toFloat(), lineChart.width.toFloat()
                )
            val left = normalizedPadding.first
            val right = normalizedPadding.second

            // The axis start is kept at 0 or above and the end at or above the start, so a widened
            // range never produces a negative minimum or a reversed axis.
            lineChart.xAxis.axisMinimum = 0f.coerceAtLeast(left)
            lineChart.xAxis.axisMaximum = left.coerceAtLeast(right)
            lineChart.axisLeft.axisMinimum = viewModel.minMeters
            lineChart.axisLeft.axisMaximum = viewModel.maxMeters
            // The line set comes first and the circle set second, so circles are drawn over the
            // line.
            lineChart.data = LineData(listOf(lineDataSet, circleDataSet))
            lineChart.invalidate()
        }
    }

    private fun createCircleDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, null).apply {
            // A transparent color and zero width hide the connecting line so only the circles
            // show.
            colors = listOf(Color.TRANSPARENT)
            lineWidth = 0f
            circleColors = listOf(ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.skiui_graph_circle))
            circleRadius = 4f
            circleHoleColor = ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.skiui_graph_circle_hole)
            circleHoleRadius = 2f
            setDrawValues(false)
        }
    }

    private fun createLineDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, null).apply {
            setColors(listOf(ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.skiui_graph_line)))
            lineWidth = 2f
            setDrawCircles(false)
            setDrawValues(false)
        }
    }
}
