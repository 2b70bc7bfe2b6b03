/*
 * Draws per-season statistic values as a static bar chart. setup resets the chart's look on every
 * call, then sets data and x-axis labels only when it has items; otherwise the chart's no-data
 * text appears. prepareDataSet turns display strings into floats and puts a zero entry at x=0, so
 * the real bars sit at x=1..n. defineSeasonLabels depends on that offset, subtracting one from
 * each x value to find its season label.
 */
package cc.belbero.android.screens.seasonStatistics.specific

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewStatisticsGraphBinding
import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemUiModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.min

class StatisticsGraphView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    private val binding = ViewStatisticsGraphBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(items: List<StatisticItemUiModel>) {
        val barChart = binding.barChart

        // The list is sorted by the season string, newest first, cut to MAX_COUNT, then reversed
        // so the oldest is on the left. For example, 12 seasons become the newest 10 in ascending
        // order.
        val barItems = items.sortedByDescending { it.season }.subList(0, min(items.size, MAX_COUNT)).reversed()

        setupState(barChart)
        if (barItems.isNotEmpty()) {
            BarData(prepareDataSet(barItems)).apply {
                barWidth = BAR_WIDTH_RATIO
                barChart.data = this
            }
            defineSeasonLabels(barChart, barItems)
        }
    }

    /**
     * The index is taken before nulls are dropped, so an item whose value is null leaves a gap at
     * its x position and the bars after it stay under their labels. For example, "1.234,5 km"
     * parses to 1234.5f.
     */
    private fun prepareDataSet(items: List<StatisticItemUiModel>): BarDataSet {
        val barValues = items
            .map { item -> item.value
                // drops thousands separators, turns the decimal comma into a dot and cuts off the unit
                ?.replace(".", "")?.replace(",", ".")
                ?.split(" ")?.get(0)
                ?.toFloat()
            }
            .toMutableList()
            .apply { add(0, DEFAULT_MINIMUM) }
            .mapIndexedNotNull { index, value -> value?.let { BarEntry(index.toFloat(), it) } }

        return BarDataSet(barValues, "").apply {
            setDrawValues(false)
            this.color = ContextCompat.getColor(context, R.color.primaryFill)
        }
    }

    /**
     * Turns off all touch, zoom and drag, and hides the grid, legend, description, right axis and
     * left-axis labels. The left axis starts at 0, so every bar rises from zero.
     */
    private fun setupState(barChart: BarChart) {
        barChart.apply {
            setDragEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setAutoScaleMinMaxEnabled(false)
            extraBottomOffset = EXTRA_BOTTOM_OFFSET
            minOffset = DEFAULT_MINIMUM
            xAxis.apply {
                setDrawAxisLine(true)
                setDrawGridLines(false)
                setDrawLabels(true)
            }
            axisLeft.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawLabels(false)
                axisMinimum = DEFAULT_MINIMUM
            }
            axisRight.apply {
                setEnabled(false)
            }
            legend.apply {
                setEnabled(false)
            }
            description.apply { setEnabled(false) }
            setDrawGridBackground(false)
            setPinchZoom(false)
            setTouchEnabled(false)
            setNoDataTextColor(ContextCompat.getColor(context, android.R.color.black))
            setNoDataText(context?.getString(R.string.season_statistics_complex_graph_no_data))
        }
    }

    private fun defineSeasonLabels(barChart: BarChart, items: List<StatisticItemUiModel>) {
        barChart.xAxis.apply {
            axisMinimum = 0f
            // The axis runs from 0 to n+1. This leaves room for the leading zero entry at 0 and
            // for padding after the last bar.
            axisMaximum = (items.size + 1).toFloat()
            setLabelCount(items.size)
            textColor = ContextCompat.getColor(context, R.color.textDescriptive)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            valueFormatter = object : ValueFormatter() {
                val seasons = prepareSeasons(items)

                override fun getFormattedValue(value: Float): String {
                    // The formatter shifts x back by one because of the leading entry. With 3
                    // items, x=1 maps to seasons[0], while x=0 and x=4 get no label.
                    val index = value.toInt() - 1
                    return if (index in seasons.indices) seasons[index] else ""
                }
            }
        }
    }

    // sets "20/21" format
    private fun prepareSeasons(items: List<StatisticItemUiModel>) =
        items.map { item ->
            item.season.split("/").joinToString(separator = "/") { season ->
                if (season.length > 2) {
                    // Each part of the season keeps only its last two characters, so "2020/2021"
                    // becomes "20/21".
                    season.substring(season.length - 2)
                } else {
                    // Parts that are already two characters or shorter are left unchanged.
                    season
                }
            }
        }
}

private const val MAX_COUNT = 10
/**
 * Bars are 0.6 x-units wide at a spacing of 1, which leaves a gap of 0.4 between them.
 */
private const val BAR_WIDTH_RATIO = 0.6f
private const val EXTRA_BOTTOM_OFFSET = 4f
/**
 * This value is used as the leading dummy entry, as the chart's minimum offset and as the
 * left-axis floor.
 */
private const val DEFAULT_MINIMUM = 0f
