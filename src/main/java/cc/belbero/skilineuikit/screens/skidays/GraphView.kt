/*
 * Draws a bar chart of the view model's data points and keeps a triangle marker under whichever
 * bar is highlighted. setupViewModel attaches the view model and observes its state once, and each
 * emitted state rebuilds the chart data and restores the stored highlight. Taps reach
 * onValueSelected, which moves the triangle with animation and passes the entry to the view model.
 * Highlights made by code set manualHighlighting first, so the triangle jumps without animation
 * and nothing is passed back.
 */
package cc.belbero.skilineuikit.screens.skidays

import android.content.Context
import androidx.transition.AutoTransition
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ViewGraphBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Collections
import kotlin.properties.Delegates
import timber.log.Timber

class GraphView(context: Context, attr: AttributeSet) : CoordinatorLayout(context, attr) {

    lateinit var binding: ViewGraphBinding
    /**
     * Pushes the new value into the data-binding layout; binding is assigned in init, before any
     * caller can set this.
     */
    var viewModel: GraphViewModel? by Delegates.observable(null) { _, _, newValue ->
        binding.viewModel = newValue
    }
    private val white = ContextCompat.getColor(context, android.R.color.white)
    private val activeColumn = ContextCompat.getColor(context, R.color.skiui_graph_column_active)
    private val inactiveColumn = ContextCompat.getColor(context, R.color.skiui_graph_column_inactive)
    /**
     * Read and reset by the next onValueSelected call: true means the highlight came from code
     * rather than a tap.
     */
    var manualHighlighting = false

    private var onChartValueSelectedListener: OnChartValueSelectedListener? = null

    init {
        binding = ViewGraphBinding.inflate(LayoutInflater.from(context), this, true)
        setupBarChart()
    }

    /**
     * The view model must be set first, because registerObservers reads viewModel.state and does
     * nothing while it is null.
     */
    fun setupViewModel(graphViewModel: GraphViewModel?, lifecycleOwner: LifecycleOwner) {
        viewModel = graphViewModel
        registerObservers(lifecycleOwner)
    }

    /**
     * Zoom, drag, scaling, axis lines, labels, grid, legend and description are all turned off, so
     * only the bars are drawn and taps only select bars.
     */
    private fun setupBarChart() = binding.barChart.run {
        setNoDataTextColor(white)
        setNoDataText(
            context?.getString(com.meltero.ada.destinationresources.R.string.There_is_no_data_for_your_season_yet)
        )
        setDrawGridBackground(false)
        description.isEnabled = false
        axisRight.isEnabled = false
        legend.isEnabled = false
        minOffset = 0f
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        isDragEnabled = false
        isScaleXEnabled = false
        isScaleYEnabled = false
        setAutoScaleMinMaxEnabled(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)
        setupOnChartValueSelectedListener(this)
        setOnChartValueSelectedListener(onChartValueSelectedListener)
    }

    private fun setupOnChartValueSelectedListener(barChart: BarChart) {
        onChartValueSelectedListener =
            object : OnChartValueSelectedListener {
                // When the chart clears its highlight, the stored highlighted item is highlighted
                // again, so once a bar is selected one always stays selected.
                override fun onNothingSelected() {
                    viewModel?.state?.value?.highlightedItem?.let {
                        manualHighlighting = true
                        // Data set index 0 because the chart holds a single data set.
                        barChart.highlightValue(it.x, 0) // manually trigger onValueSelected
                    }
                }

                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Animate only for user taps; code-driven highlights jump straight to the bar.
                    e?.let { moveTriangle(it, !manualHighlighting) }

                    if (manualHighlighting) {
                        manualHighlighting = false
                    } else {
                        e?.let { viewModel?.onBarSelection(it) }
                    }

                }
            }
    }

    fun removeChartValueSelectedListener() {
        onChartValueSelectedListener = null
        binding.barChart.setOnChartValueSelectedListener(null)
    }

    fun registerObservers(lifecycleOwner: LifecycleOwner) {
        // The hasObservers check stops repeated calls from adding a second observer, which would
        // rebuild the chart twice per emission.
        viewModel?.state?.run { if (!hasObservers()) observe(lifecycleOwner) { state -> state?.let { updateUI(it) } } }
    }

    private fun updateUI(state: GraphViewModel.State) {

        val data = state.graphData.map { BarEntry(it.x, it.y) }

        // Entries are sorted by x because the chart finds entries by x value (as highlightValue
        // does), and that lookup expects ascending order.
        val dataSet = BarDataSet(Collections.synchronizedList(ArrayList(data.sortedBy { it.x })), "")
        dataSet.setColors(listOf(inactiveColumn))
        dataSet.highLightColor = activeColumn
        dataSet.highLightAlpha = 255
        dataSet.setDrawValues(false)

        val barData = BarData(dataSet)
        barData.barWidth = .6f

        // The x range starts at minX but never below 0, and ends at maxX but never below minX; for
        // example minX 0 and maxX 6 give 0 to 6.
        binding.barChart.xAxis.axisMinimum = 0f.coerceAtLeast(state.minX)
        binding.barChart.xAxis.axisMaximum = (state.minX).coerceAtLeast(state.maxX)
        binding.barChart.axisLeft.axisMinimum = 0f
        // Leaves 5% headroom above the tallest bar; a maxY of 2000 gives a top of 2100.
        binding.barChart.axisLeft.axisMaximum = state.maxY * 1.05f

        val previouslyHighlightedValue = viewModel?.state?.value?.highlightedItem

        // With no entries the method returns before assigning data, so the chart keeps its earlier
        // data or its no-data text.
        if (barData.dataSets.map { it.entryCount > 0 }.contains(false)) return
        binding.barChart.data = barData
        // The highlight is restored after the data is replaced. manualHighlighting stops the
        // callback from animating or reporting the selection again.
        if (previouslyHighlightedValue != null && binding.barChart.data != null) {
            manualHighlighting = true
            binding.barChart.highlightValue(previouslyHighlightedValue.x, 0)
        }
        binding.barChart.invalidate()
    }

    private fun moveTriangle(entry: Entry, animated: Boolean = true) {
        // Converts the entry's value to chart pixels; only x, the bar's centre, is used.
        val xValueRoundedToClosestBar = binding.barChart.getPosition(entry, YAxis.AxisDependency.LEFT).x
        // Subtracting half the triangle's width centres it on the bar; a bar at 120 px with a 20
        // px triangle gives 110.
        val offsetFromViewStart = xValueRoundedToClosestBar - binding.viewTriangle.width / 2f
        // The constraint is measured from the parent's start, so the chart's own start margin is
        // added.
        val startMargin = (binding.barChart.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart ?: 0
        // While the triangle has not been laid out its width is 0, so the offset would be wrong
        // and it stays invisible.
        binding.viewTriangle.alpha = if (binding.viewTriangle.width != 0) 1f else 0f
        // Copies the current constraints and replaces only the triangle's start constraint.
        val updateTriangle = ConstraintSet().apply {
            clone(binding.constraintLayout)
            clear(R.id.viewTriangle, ConstraintSet.START)
            connect(R.id.viewTriangle, ConstraintSet.START, R.id.constraintLayout, ConstraintSet.START, (offsetFromViewStart + startMargin).toInt())
        }

        if (animated) {
            val autoTransition = AutoTransition().apply {
                duration = 100
            }
            try {
                // Running transitions are ended first so fast selections do not overlap. A failure
                // is only logged, and the constraints are still applied without animation.
                TransitionManager.endTransitions(binding.constraintLayout)
                TransitionManager.beginDelayedTransition(binding.constraintLayout, autoTransition)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        updateTriangle.applyTo(binding.constraintLayout)
    }
}
