/*
 * Draws the ski-day bar chart from a GraphViewModel and slides a triangle marker view under the
 * selected bar. The constructor inflates the binding and sets the chart to be static: no zoom,
 * drag, legend, description, axis lines, labels or grid. setupViewModel stores the model, which
 * also goes to data binding, and subscribes to its LiveData state. Each non-null state rebuilds
 * the chart data and re-applies the model's highlighted item. User selections move the triangle
 * and are reported through onBarSelection, while highlights made in code only move the triangle.
 */
package cc.belbero.android.screens.skidays

import android.content.Context
import androidx.transition.AutoTransition
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewGraphBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Collections
import kotlin.math.max
import kotlin.properties.Delegates
import timber.log.Timber

class GraphView(context: Context, attr: AttributeSet) : CoordinatorLayout(context, attr) {

    lateinit var binding: ViewGraphBinding
    /**
     * The observer only runs on later assignments, so the initial null never touches binding. Each
     * new model is pushed into the layout's data binding.
     */
    var viewModel: GraphViewModel? by Delegates.observable(null) { _, _, newValue ->
        binding.viewModel = newValue
    }
    /**
     * Set to true just before a highlight made in code. The next selection callback then moves the
     * triangle without animation, clears this flag, and does not forward the entry to the view
     * model.
     */
    var manualHighlighting = false

    private val white = ContextCompat.getColor(context, android.R.color.white)
    private val activeColumn = ContextCompat.getColor(context, R.color.skiui_graph_column_active)
    private val inactiveColumn = ContextCompat.getColor(context, R.color.skiui_graph_column_inactive)

    init {
        binding = ViewGraphBinding.inflate(LayoutInflater.from(context), this, true)

        // Setup BarChart
        setupBarChart()
    }

    fun setupViewModel(viewModel: GraphViewModel?, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        registerObservers(lifecycleOwner)
    }

    private fun setupBarChart() {
        // The no-data text is what the chart shows while its data is still null, which includes
        // the case where updateUI skips an empty data set.
        findViewById<BarChart>(R.id.barChart).noDataTextColor = white
        findViewById<BarChart>(R.id.barChart).setNoDataText(
            context?.getString(cc.belbero.skilineuikit.R.string.belbero_There_is_no_data_for_your_season_yet)
        )
        findViewById<BarChart>(R.id.barChart).setDrawGridBackground(false)
        findViewById<BarChart>(R.id.barChart).description.isEnabled = false
        findViewById<BarChart>(R.id.barChart).axisRight.isEnabled = false
        findViewById<BarChart>(R.id.barChart).legend.isEnabled = false
        findViewById<BarChart>(R.id.barChart).minOffset = 0f
        findViewById<BarChart>(R.id.barChart).setPinchZoom(false)
        findViewById<BarChart>(R.id.barChart).setDoubleTapToZoomEnabled(false)
        findViewById<BarChart>(R.id.barChart).isDragEnabled = false
        findViewById<BarChart>(R.id.barChart).isScaleXEnabled = false
        findViewById<BarChart>(R.id.barChart).isScaleYEnabled = false
        findViewById<BarChart>(R.id.barChart).isAutoScaleMinMaxEnabled = false
        findViewById<BarChart>(R.id.barChart).xAxis.setDrawAxisLine(false)
        findViewById<BarChart>(R.id.barChart).xAxis.setDrawLabels(false)
        findViewById<BarChart>(R.id.barChart).xAxis.setDrawGridLines(false)
        findViewById<BarChart>(R.id.barChart).axisLeft.setDrawAxisLine(false)
        findViewById<BarChart>(R.id.barChart).axisLeft.setDrawLabels(false)
        findViewById<BarChart>(R.id.barChart).axisLeft.setDrawGridLines(false)

        findViewById<BarChart>(R.id.barChart).setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let {
                    // A tap moves the triangle with animation. A highlight made in code jumps
                    // there directly.
                    moveTriangle(it, animated = !manualHighlighting)
                }

                if (manualHighlighting) {
                    manualHighlighting = false
                    return
                }
                e?.let {
                    viewModel?.onBarSelection(it)
                }
            }

            // Tapping off a bar clears the chart highlight. This re-highlights the model's stored
            // item so that one bar stays selected, and it goes through the manual path so the tap
            // is not reported again.
            override fun onNothingSelected() {
                val highlightedItem = viewModel?.state?.value?.highlightedItem
                highlightedItem?.let {
                    manualHighlighting = true
                    findViewById<BarChart>(R.id.barChart).highlightValue(it.x, 0)
                }
            }
        })
    }

    fun registerObservers(lifecycleOwner: LifecycleOwner) {
        // A second call is skipped once the state already has an observer, so repeated setup does
        // not add duplicate observers that would each rebuild the chart.
        viewModel?.let { viewModel ->
            if (!viewModel.state.hasObservers()) {
                viewModel.state.observe(lifecycleOwner) { newState ->
                    if (newState != null) {
                        updateUI(newState)
                    }
                }
            }
        }
    }

    private fun updateUI(state: GraphViewModel.State) {

        // Entries are sorted by x because the bar data set is built from them in this order.
        val data = state
            .graphData
            .map { BarEntry(it.x, it.y) }
            .sortedBy { it.x }

        val dataSet = BarDataSet(Collections.synchronizedList(ArrayList(data)), "")
        // Every bar uses the inactive colour, and the highlighted bar is drawn over it in the
        // active colour at full alpha (255).
        dataSet.setColors(listOf(inactiveColumn))
        dataSet.highLightColor = activeColumn
        dataSet.highLightAlpha = 255
        dataSet.setDrawValues(false)

        val barData = BarData(dataSet)
        // Each bar fills 60% of one x unit, which leaves a gap between neighbouring bars.
        barData.barWidth = .6f
        // The x axis never starts below 0, and its maximum is clamped to at least minX. For
        // example, with five points the model gives minX 0 and maxX 6, so the axis spans 0 to 6.
        findViewById<BarChart>(R.id.barChart).xAxis.axisMinimum = max(0f, state.minX)
        findViewById<BarChart>(R.id.barChart).xAxis.axisMaximum = max(state.minX, state.maxX)
        findViewById<BarChart>(R.id.barChart).axisLeft.axisMinimum = 0f
        // Five percent headroom above the tallest bar, so a maxY of 2000 gives an axis top of
        // 2100.
        findViewById<BarChart>(R.id.barChart).axisLeft.axisMaximum = state.maxY * 1.05f

        // Restore selected item
        val highlightedItem = viewModel?.state?.value?.highlightedItem
        // The restored highlight below fires the selection listener, and manualHighlighting keeps
        // it from being reported as a tap.

        // Skip updating the chart while any data set is empty
        if (barData.dataSets.map { it.entryCount > 0 }.contains(false)) {
            // Returning here leaves the chart's earlier data and highlight in place. On a chart
            // that never got data, this keeps the no-data text visible.
            return
        }

        findViewById<BarChart>(R.id.barChart).data = barData
        highlightedItem?.let {
            if (findViewById<BarChart>(R.id.barChart).data != null) {
                // The flag is raised before highlightValue because that call fires onValueSelected
                // synchronously, and the flag marks the callback as a restore rather than a tap.
                manualHighlighting = true
                findViewById<BarChart>(R.id.barChart).highlightValue(it.x, 0)
            }
        }
        findViewById<BarChart>(R.id.barChart).invalidate()
    }

    private fun moveTriangle(entry: Entry, animated: Boolean = true) {
        // Converts the entry's x and y into chart pixel coordinates. Only the x coordinate is
        // used.
        val position = findViewById<BarChart>(R.id.barChart).getPosition(entry, YAxis.AxisDependency.LEFT)
        // Subtracting half the triangle's width centres the triangle on the bar. For example, a
        // bar at 120 px with a 20 px triangle gives 110. Adding a 16 px chart start margin then
        // gives a constraint margin of 126.
        val left = position.x - findViewById<View>(R.id.viewTriangle).width / 2f

        val marginLeftOfGraph = (findViewById<BarChart>(R.id.barChart).layoutParams as? ConstraintLayout.LayoutParams)?.marginStart ?: 0

        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        constraintSet.clear(R.id.viewTriangle, ConstraintSet.START)
        // The triangle's start is re-anchored to the chart's start, with the computed pixel offset
        // as its margin.
        constraintSet.connect(
            R.id.viewTriangle,
            ConstraintSet.START,
            R.id.barChart,
            ConstraintSet.START,
            (left + marginLeftOfGraph).toInt()
        )

        if (animated) {
            val transition = AutoTransition()
            transition.duration = 100
            try {
                // Any running transition is ended first so that rapid selections do not stack
                // animations. A failure is only logged, and the constraints are still applied.
                TransitionManager.endTransitions(findViewById<ConstraintLayout>(R.id.constraintLayout))
                TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.constraintLayout), transition)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
    }
}
