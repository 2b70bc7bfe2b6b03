/*
 * Draws one skiing day as an altitude-over-time chart, with a triangle marker that moves under the
 * selected point. reloadUI builds two data sets from the view model's graph points. One is a
 * visible line through every point. The other draws no line and only paints circles for points
 * flagged drawPoint. reloadUI then sets the axis ranges and the time and height labels from the
 * view model's bounds. Tapping a circle moves the triangle to that circle's screen x and passes a
 * day index to the listener set through addOnChartValueSelectedListener, while resetUI empties
 * both sets and puts placeholder text on every label.
 */
package cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewSkiingDayGraphBinding
import cc.belbero.skilineuikit.views.graph.MinuteValueFormatter
import com.meltero.ada.destinationresources.dpToPx
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.absoluteValue

class SkiingDayGraphView : FrameLayout {

    /**
     * Inflated with this view as parent and attached, so the bound children exist for the property
     * initializers and init block below; it must stay declared above them.
     */
    private val binding = ViewSkiingDayGraphBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Only used to map a selected entry to a day index; reloadUI works from its own argument and
     * never assigns this, so the reported index stays null until a caller sets it.
     */
    var viewModel: SkiingDayGraphViewModel? = null
    /**
     * Each entries list is kept next to the data set built from it, and reloadUI and resetUI
     * replace both together.
     */
    private var lineDataEntries: List<Entry> = emptyList() // all entries
    private var lineDataSet = createLineDataSet(lineDataEntries)
    private var circleDataEntries: List<Entry> = emptyList() // only draw point entries
    private var circleDataSet = createCircleDataSet(circleDataEntries)
    private var onChartValueSelectedListener: ((dayIndex: Int?) -> Unit)? = null

    /**
     * Ordered start, middle, end; its size of three sets the divisor for the middle time.
     */
    private val minuteLabels = listOf(
        binding.textViewDayStart,
        binding.textViewDayMiddle,
        binding.textViewDayEnd
    )

    /**
     * Ordered top to bottom, so textViewHeight1 shows the lowest height; five labels give four
     * intervals.
     */
    private val metersLabels = listOf(
        binding.textViewHeight5,
        binding.textViewHeight4,
        binding.textViewHeight3,
        binding.textViewHeight2,
        binding.textViewHeight1
    )

    private val triangleWidthPx = 18f.dpToPx
    /**
     * The starting margin puts the triangle's center 16 dp from the left, matching the 16 passed
     * to setMinOffset, by subtracting half the 18 dp width.
     */
    private var triangleLeadingPx = 16f.dpToPx - 18f.dpToPx.div(2)

    init {
        // Runs after every property initializer above, so binding and both label lists already
        // exist.
        setupUI()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun addOnChartValueSelectedListener(listener: (it: Int?) -> Unit) {
        this.onChartValueSelectedListener = listener
    }

    fun removeChartValueSelectedListener() {
        this.onChartValueSelectedListener = null
    }

    private fun setupUI() {
        binding.lineChart.also {
            it.setNoDataText("")
            // Drag highlighting is off, so values are selected only by taps.
            it.setHighlightPerDragEnabled(false)
            it.setDrawGridBackground(false)
            it.description?.isEnabled = false
            it.legend.isEnabled = false
            it.setClipToPadding(false)
            it.setClipChildren(false)

            // zoom
            it.setPinchZoom(false)
            it.setScaleXEnabled(false)
            it.setScaleYEnabled(false)
            it.setDoubleTapToZoomEnabled(false)
            it.setDragEnabled(false)

            it.setDrawBorders(false)
            it.setMinOffset(16f)
            it.legend.isEnabled = false
            it.axisLeft.isEnabled = false
            it.axisRight.isEnabled = false
            it.xAxis.isEnabled = false
            it.xAxis.setDrawGridLines(false)
            it.xAxis.setDrawAxisLine(false)
            it.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Only circle entries can arrive here, because the line set has highlighting
                    // disabled; the triangle moves before the listener is told.
                    e?.let { entry ->
                        moveTriangleToEntry(entry)
                        val dayIndex = viewModel?.getDrawPointIndexFromEntry(entry)
                        onChartValueSelectedListener?.invoke(dayIndex)
                    }
                }

                override fun onNothingSelected() {
                    // override with empty
                }
            })
        }
    }

    /**
     * Rebuilds both data sets, the labels and the triangle from the given view model, then redraws
     * once.
     */
    fun reloadUI(viewModel: SkiingDayGraphViewModel) {
        // Create the nodes
        val allGraphPoints = viewModel.graphPoints
        // Sorted by x because the chart draws and searches entries in ascending x; SkiingDayEntry
        // also carries the point id.
        lineDataEntries = allGraphPoints
            .map { pt ->
                SkiingDayEntry(
                    pt.id,
                    pt.xMinutes.toFloat(),
                    pt.yMeters.toFloat()
                )
            }.sortedBy { entry -> entry.x }
        lineDataSet = createLineDataSet(lineDataEntries)

        val drawGraphPoints = allGraphPoints
            .filter { pt -> pt.drawPoint }
        // Same coordinates as the line entries but only for drawPoint points, so the circles sit
        // on the line.
        circleDataEntries = drawGraphPoints.map {
            Entry(it.xMinutes.toFloat(), it.yMeters.toFloat())
        }.sortedBy { entry -> entry.x }
        circleDataSet = createCircleDataSet(circleDataEntries)

        // Show the triangle only when requested and data is present
        binding.frameLayoutTriangle.visibility =
            if (viewModel.showTriangle && lineDataSet.entryCount > 0) View.VISIBLE else View.GONE



        if (lineDataSet.entryCount > 0) {
            // Display the top of graph view
            binding.constraintLayoutTop.visibility = View.VISIBLE

            // Set the min and max display items
            binding.lineChart.xAxis.axisMinimum = viewModel.minMinutes.toFloat()
            binding.lineChart.xAxis.axisMaximum = viewModel.maxMinutes.toFloat()

            // Also update the labels
            val startDayXPosition = viewModel.minMinutes.toDouble()
            val endDayXPosition = viewModel.maxMinutes.toDouble()
            val noOfMinuteLabels = minuteLabels.size // Never change
            // With three labels the divisor is 2, so the middle label is the midpoint: min 480 and
            // max 1020 give 750.
            val middleDayXPosition = startDayXPosition + (endDayXPosition - startDayXPosition).absoluteValue / (noOfMinuteLabels - 1)

            val minutesLabelFormatter = MinuteValueFormatter()
            binding.textViewDayStart.text = minutesLabelFormatter.getFormattedValue(startDayXPosition.toFloat())
            binding.textViewDayMiddle.text = minutesLabelFormatter.getFormattedValue(middleDayXPosition.toFloat())
            binding.textViewDayEnd.text = minutesLabelFormatter.getFormattedValue(endDayXPosition.toFloat())

            // The left axis is hidden, but its range still fixes the vertical scale the data is
            // drawn against.
            binding.lineChart.axisLeft.axisMinimum = viewModel.minMetersLabel.toFloat()
            binding.lineChart.axisLeft.axisMaximum = viewModel.maxMetersLabel.toFloat()

            val startHeightYPosition = viewModel.minMetersLabel

            val endHeightYPosition = viewModel.maxMetersLabel
            val noOfMeterLabels = metersLabels.size // Never change
            // Five labels give four steps: min 1000 and max 2000 give a step of 250 and labels
            // 1000, 1250, 1500, 1750, 2000 from bottom to top.
            val meterHeightDiff = (endHeightYPosition - startHeightYPosition).absoluteValue / (noOfMeterLabels - 1)
            // Set the height labels according to the dataset
            binding.textViewHeight1.text = "${startHeightYPosition} m"
            binding.textViewHeight2.text = "${startHeightYPosition + meterHeightDiff} m"
            binding.textViewHeight3.text = "${startHeightYPosition + meterHeightDiff * 2} m"
            binding.textViewHeight4.text = "${startHeightYPosition + meterHeightDiff * 3} m"
            binding.textViewHeight5.text = "${startHeightYPosition + meterHeightDiff * 4} m"


            // The line set comes first, so the circles are painted over it.
            binding.lineChart.data = LineData(listOf(lineDataSet, circleDataSet))
        } else {
            // Clear all data
            binding.lineChart.clear()
        }

        // Check if we are supposed to check a highlighted item
        viewModel.highlightedItem?.let {
            // The highlighted item is matched to a draw point by exact x. With no match,
            // indexOfFirst gives -1, getOrNull yields null, and the triangle is left where it is
            // while the invalidate below still runs.
            val index = drawGraphPoints.map { pt -> Entry(pt.x.toFloat(), pt.y.toFloat()) }.indexOfFirst { point -> point.x == it.x.toFloat() }
            val point = circleDataEntries.getOrNull(index) ?: return@let
            moveTriangleToEntry(point)
        }

        // Runs in both the filled and empty case, after the triangle has possibly moved.
        binding.lineChart.invalidate()
    }

    /**
     * Resets the UI to initial state
     */
    fun resetUI() {
        lineDataEntries = emptyList()
        lineDataSet = createLineDataSet(emptyList())
        circleDataEntries = emptyList()
        circleDataSet = createCircleDataSet(emptyList())
        binding.lineChart.clear()
        // INVISIBLE keeps the top row's space while the triangle below is GONE.
        binding.constraintLayoutTop.visibility = View.INVISIBLE

        // Clear the day labels
        minuteLabels.forEach {
            it.text = "--:--"
        }

        // Clear the height labels
        metersLabels.forEach {
            it.text = "-- m"
        }

        // Also hide the triangle
        binding.frameLayoutTriangle.visibility = View.GONE
    }

    private fun moveTriangleToEntry(entry: Entry): Boolean {
        // Converts the entry's values to pixels with the left-axis transform; only x is used,
        // since the triangle moves sideways.
        val centerXPosition = binding.lineChart.getPosition(entry, YAxis.AxisDependency.LEFT).x
        return moveTriangle(centerXPosition)
    }

    private fun moveTriangle(positionXCenter: Float): Boolean {
        // The margin is the center minus half the triangle width: a center at 200 px with an 18 px
        // triangle gives 191.
        val newSize = positionXCenter.toInt() - (triangleWidthPx / 2)
        // Leaves the layout alone when the margin is unchanged and returns true only when the
        // triangle moved.
        if (triangleLeadingPx != newSize) {
            triangleLeadingPx = newSize
            // Enabling CHANGING makes the frame's layout transition animate the margin change
            // instead of jumping.
            binding.frameLayoutTriangle.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            binding.viewTriangle.layoutParams =
                FrameLayout.LayoutParams(18.dpToPx, 12.dpToPx).apply {
                    marginStart = triangleLeadingPx
                }
            return true
        }
        return false
    }

    private fun createLineDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, null).apply {
            colors = listOf(ContextCompat.getColor(context, R.color.skiui_graph_line))
            lineWidth = 2f

            // A transparent highlight and disabled highlighting mean this set never shows or takes
            // a selection.
            highLightColor = ContextCompat.getColor(context, android.R.color.transparent)
            isHighlightEnabled = false

            setDrawValues(false)
            setDrawCircles(false)
        }
    }

    private fun createCircleDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, null).apply {
            // Color 0 is fully transparent and the width is 0, so this set draws no line, only
            // circles of radius 4 with a hole of radius 2.
            colors = listOf(0)
            lineWidth = 0f

            // Highlighting stays on here so taps can select draw points, but the highlight lines
            // are transparent and the triangle marks the choice instead.
            highLightColor = ContextCompat.getColor(context, android.R.color.transparent)

            setDrawValues(false)
            setDrawCircles(true)
            setDrawCircleHole(true)
            circleColors = listOf(ContextCompat.getColor(context, R.color.skiui_graph_circle))
            circleRadius = 4f

            circleHoleColor = ContextCompat.getColor(context, R.color.skiui_graph_circle_hole)
            circleHoleRadius = 2f
        }
    }
}
