/*
 * Draws a line chart of a LineGraphViewModel's points inside an inflated layout, with a movable
 * triangle marker, styled separators and colored min and max labels. Setting viewModel binds it
 * and subscribes stateObserver to its state on the LifecycleOwner found by unwrapping the view's
 * context. Each emitted state goes through updateUI, which sets up the x-axis labels, rebuilds the
 * chart data only when the point list changed, and moves the triangle under the highlighted point.
 * User taps on the chart are passed to viewModel.onBarSelection. A deselection re-highlights the
 * state's item, and the manualHighlighting flag keeps that programmatic highlight from being
 * reported back as a new selection.
 */
package cc.belbero.android.screens.feed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.transition.AutoTransition
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewLineGraphBinding
import cc.belbero.skilineuikit.extensions.dpToPx
import cc.belbero.skilineuikit.extensions.isGone
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Collections
import kotlin.properties.Delegates
import timber.log.Timber

class LineGraphView(context: Context, val attr: AttributeSet) : CoordinatorLayout(context, attr) {

    lateinit var binding: ViewLineGraphBinding

    /**
     * Each assignment removes the observer from the old view model's state before binding the new
     * one and registering again, so switching models leaves one subscription.
     * executePendingBindings applies the binding at once. Assigning null unbinds and registers
     * nothing.
     */
    var viewModel by Delegates.observable<LineGraphViewModel?>(null) { _, oldValue, newValue ->
        oldValue?.state?.removeObserver(stateObserver)
        binding.viewModel = newValue
        binding.executePendingBindings()
        registerObservers()
    }

    /**
     * Passes the value to the chart's whole touch handling. Drag, zoom and scale are already off
     * from setupChart, so this effectively switches tap selection on or off.
     */
    var touchEnabled by Delegates.observable(true) { _, _, newValue ->
        binding.lineChart.setTouchEnabled(newValue)
    }
    /**
     * Set just before the view highlights a value itself. The next onValueSelected reads it to
     * skip the animation and the view model callback, then resets it.
     */
    private var manualHighlighting = false
    /**
     * Holds the point list last passed to createGraph and is compared by equality in updateUI.
     * Only reset() clears it, which forces the next state to redraw even if its data is equal.
     */
    private var oldGraphData: List<LineGraphViewModel.GraphDataPoint>? = null
    private val minuteFormatter by lazy { MinuteFormatter() }

    private val white = ContextCompat.getColor(context, android.R.color.white)
    private val transparent = ContextCompat.getColor(context, android.R.color.transparent)
    private val primary = ContextCompat.getColor(context, R.color.skiui_primary)

    /**
     * Default only; setupUI overwrites it from attributes before setupChart reads it, which the
     * init order guarantees.
     */
    private var textColor = Color.WHITE

    private var lineColor = Color.WHITE

    /**
     * Rebinds viewModel on every emission so bound views refresh. A null state is ignored.
     */
    private val stateObserver: Observer<LineGraphViewModel.State> = Observer { it ->
        binding.viewModel = viewModel
        it?.let {
            updateUI(it)
        }
    }

    /**
     * Binding must be inflated first, because setupUI and setupChart look up the inflated children
     * by id.
     */
    init {
        binding = ViewLineGraphBinding.inflate(LayoutInflater.from(context), this, true)
        setupUI()
        setupChart()
    }

    /**
     * Clears only a chart that holds at least one entry. It keeps oldGraphData, so a later state
     * with equal data will not call createGraph; use reset when the next state must redraw.
     */
    fun clear() {
        if (findViewById<LineChart>(R.id.lineChart).data != null && findViewById<LineChart>(R.id.lineChart).data.entryCount > 0) {
            findViewById<LineChart>(R.id.lineChart).clearAnimation()
            findViewById<LineChart>(R.id.lineChart).clear()
        }
    }

    /**
     * Nulls oldGraphData as well as clearing the chart, so the next updateUI always rebuilds the
     * data sets.
     */
    fun reset() {
        oldGraphData = null
        findViewById<LineChart>(R.id.lineChart).clearAnimation()
        findViewById<LineChart>(R.id.lineChart).clear()
    }

    /**
     * Reads the LineGraphView attributes; separator_linear_gradient falls back to a bundled
     * drawable when absent. The same drawable instance is set on all five separators, and the
     * triangle is visible unless hide_triangle is true.
     */
    private fun setupUI() {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.LineGraphView)
        val separatorDrawable = typedArray.getDrawable(R.styleable.LineGraphView_separator_linear_gradient)
            ?: AppCompatResources.getDrawable(context, R.drawable.rectangle_white30_gradient_white10)
        textColor = typedArray.getColor(R.styleable.LineGraphView_text_Color, Color.WHITE)
        val hidesTriangle = typedArray.getBoolean(R.styleable.LineGraphView_hide_triangle, false)
        lineColor = typedArray.getColor(R.styleable.LineGraphView_lineColor, Color.WHITE)
        typedArray.recycle()
        findViewById<View>(R.id.firstSeparator).background = separatorDrawable
        findViewById<View>(R.id.secondSeparator).background = separatorDrawable
        findViewById<View>(R.id.thirdSeparator).background = separatorDrawable
        findViewById<View>(R.id.fourthSeparator).background = separatorDrawable
        findViewById<View>(R.id.fifthSeparator).background = separatorDrawable
        findViewById<TextView>(R.id.textViewMaxHeight).setTextColor(textColor)
        findViewById<TextView>(R.id.textViewMinHeight).setTextColor(textColor)
        findViewById<View>(R.id.viewTriangle).isGone(hidesTriangle)
    }

    /**
     * Turns off every drag, zoom and scale gesture and hides both axes' lines and grid. The left
     * axis is kept only for the y range set in createGraph. X labels start hidden and are switched
     * on in updateUI for time mode.
     */
    private fun setupChart() {
        findViewById<LineChart>(R.id.lineChart).setNoDataTextColor(textColor)
        findViewById<LineChart>(R.id.lineChart).setNoDataText(
            context?.getString(cc.belbero.skilineuikit.R.string.belbero_There_is_no_data_for_your_season_yet)
        )
        findViewById<LineChart>(R.id.lineChart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).axisRight.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).legend.isEnabled = false
        findViewById<LineChart>(R.id.lineChart).setMinOffset(0f)
        findViewById<LineChart>(R.id.lineChart).setPinchZoom(false)
        findViewById<LineChart>(R.id.lineChart).setDoubleTapToZoomEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setDragEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setScaleXEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setScaleYEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setAutoScaleMinMaxEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setHighlightPerDragEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setDragXEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setDragYEnabled(false)
        findViewById<LineChart>(R.id.lineChart).setScaleEnabled(false)

        findViewById<LineChart>(R.id.lineChart).xAxis.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.lineChart).xAxis.setDrawLabels(false)
        findViewById<LineChart>(R.id.lineChart).xAxis.setDrawGridLines(false)
        findViewById<LineChart>(R.id.lineChart).xAxis.textSize = 8f
        findViewById<LineChart>(R.id.lineChart).xAxis.setTextColor(textColor)
        findViewById<LineChart>(R.id.lineChart).xAxis.position = XAxis.XAxisPosition.BOTTOM

        findViewById<LineChart>(R.id.lineChart).axisLeft.setDrawAxisLine(false)
        findViewById<LineChart>(R.id.lineChart).axisLeft.setDrawLabels(false)
        findViewById<LineChart>(R.id.lineChart).axisLeft.setDrawGridLines(false)

        findViewById<LineChart>(R.id.lineChart).setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            // Fires when a tap deselects. If the state has a highlighted item, it re-highlights
            // that item on data set 0. In time mode the chart x is minutes in the day, so the
            // graph point with the same raw x supplies it, e.g. x = 3 whose point has
            // xMinutesInDay = 540 highlights 540. If no point matches, the raw x is used.
            override fun onNothingSelected() {
                viewModel?.state?.value?.highlightedItem?.let { highlightedItem ->
                    manualHighlighting = true
                    val chartX = if (viewModel?.timeMode == true) viewModel?.state?.value?.graphData?.firstOrNull { it.x == highlightedItem.x }?.xMinutesInDay ?: highlightedItem.x else highlightedItem.x
                    findViewById<LineChart>(R.id.lineChart).highlightValue(chartX, 0)
                }
            }

            // The triangle moves on every selection, but animates only for real taps. A
            // programmatic highlight consumes the flag and returns early, so the view model hears
            // only about user selections.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.let { moveTriangle(it, willAnimate = !manualHighlighting) }
                if (manualHighlighting) {
                    manualHighlighting = false
                    return
                }
                e?.let { viewModel?.onBarSelection(it) }
            }

        })
    }

    /**
     * Relies on the lifecycleOwner lookup, so the context chain must contain a LifecycleOwner.
     */
    internal fun registerObservers() {
        viewModel?.state?.observe(lifecycleOwner, stateObserver)
    }

    /**
     * Detaching unsubscribes. Re-attaching does not resubscribe unless viewModel is set again or
     * registerObservers is called.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.state?.removeObserver(stateObserver)
    }

    /**
     * In time mode x labels use minuteFormatter at 12f with a 4f extra bottom offset. Otherwise
     * only label drawing is switched off; the formatter, offset and size from time mode stay on
     * the axis.
     */
    private fun updateUI(state: LineGraphViewModel.State) {
        if (viewModel?.timeMode == true) {
            findViewById<LineChart>(R.id.lineChart).xAxis.setValueFormatter(minuteFormatter)
            findViewById<LineChart>(R.id.lineChart).xAxis.setDrawLabels(true)
            findViewById<LineChart>(R.id.lineChart).setExtraBottomOffset(4f)
            findViewById<LineChart>(R.id.lineChart).xAxis.textSize = 12f
        } else {
            findViewById<LineChart>(R.id.lineChart).xAxis.setDrawLabels(false)
        }

        val graphData = state.graphData

        // Only createGraph if there is new graph data
        if (oldGraphData != graphData) {
            oldGraphData = graphData
            createGraph(state, graphData)
        }

        // Only drawn points (drawPoint) with the highlighted x qualify, and the first match is
        // used. Its x is converted exactly as in createGraph, so getPosition maps it to the
        // plotted spot. If no drawn point matches, the triangle stays where it was.
        state.highlightedItem?.let { highlightedItem ->
            val entries = graphData.filter { it.drawPoint && it.x == highlightedItem.x }.map {
                Entry(if (viewModel?.timeMode == true) it.xMinutesInDay else it.x, it.y)
            }

            entries.firstOrNull()?.let {
                moveTriangle(it, willAnimate = !manualHighlighting)
            }
        }
    }


    /**
     * Builds two data sets. The first is a colored 2f line through all points, sorted by x as a
     * LineChart needs ascending x. The second is drawn only when some points have drawPoint: those
     * points become white circles with primary-colored holes on an invisible line. Time mode plots
     * xMinutesInDay instead of x.
     */
    private fun createGraph(state: LineGraphViewModel.State, graphData: List<LineGraphViewModel.GraphDataPoint>) {
        val isTimeMode = viewModel?.timeMode == true

        val normalEntries = graphData.map { graphDataPoint ->
            if (isTimeMode) {
                Entry(graphDataPoint.xMinutesInDay, graphDataPoint.y)
            } else {
                Entry(graphDataPoint.x, graphDataPoint.y)
            }
        }.sortedBy { it.x }
        val normalDataSet = LineDataSet(Collections.synchronizedList(ArrayList(normalEntries)), "")
        normalDataSet.color = lineColor
        normalDataSet.lineWidth = 2f
        normalDataSet.setDrawValues(false)
        normalDataSet.setDrawCircles(false)
        normalDataSet.highLightColor = transparent
        normalDataSet.isHighlightEnabled = false

        var dataSets = LineData(normalDataSet)

        val pointEntries = graphData.filter { it.drawPoint }.map { graphDataPoint ->
            if (isTimeMode) {
                Entry(graphDataPoint.xMinutesInDay, graphDataPoint.y)
            } else {
                Entry(graphDataPoint.x, graphDataPoint.y)
            }
        }

        if (pointEntries.isNotEmpty()) {
            val pointDataSet = LineDataSet(Collections.synchronizedList(ArrayList(pointEntries)), "")
            pointDataSet.color = transparent
            pointDataSet.lineWidth = 0f
            pointDataSet.setCircleColor(white)
            pointDataSet.circleHoleColor = primary
            pointDataSet.circleRadius = 4f
            pointDataSet.circleHoleRadius = 3f
            pointDataSet.setDrawValues(false)
            pointDataSet.setDrawCircleHole(true)
            pointDataSet.highLightColor = transparent

            dataSets = LineData(normalDataSet, pointDataSet)
        }

        dataSets.setValueTextColor(R.color.white60)

        // The view model turns 12dp of side padding and the current chart width into x-axis
        // bounds; without a view model both are 0. The minimum is clamped to at least 0 and the
        // maximum to at least xAxisMin. For example, (-5, 1445) gives 0..1445, and (10, 4) gives
        // 10..10.
        val normalizedPadding = viewModel?.normalizedPadding(
            leftPadding = 12.dpToPx,
            rightPadding = 12.dpToPx,
            graphWidth = findViewById<LineChart>(R.id.lineChart).width
        ) ?: (0f to 0f)
        val xAxisMin = normalizedPadding.first
        val xAxisMax = normalizedPadding.second
        val min = 0f
        findViewById<LineChart>(R.id.lineChart).xAxis.axisMinimum = min.coerceAtLeast(xAxisMin)
        findViewById<LineChart>(R.id.lineChart).xAxis.axisMaximum = xAxisMin.coerceAtLeast(xAxisMax)

        // The y range comes straight from the state's meter bounds rather than from the data.
        findViewById<LineChart>(R.id.lineChart).axisLeft.axisMinimum = state.minMeters
        findViewById<LineChart>(R.id.lineChart).axisLeft.axisMaximum = state.maxMeters
        // A data set can be empty only when graphData is empty, because the point set is added
        // only when non-empty. Then the triangle is hidden and the chart keeps whatever data it
        // already had.
        if (dataSets.dataSets.map { it.entryCount > 0 }.contains(false)) {
            findViewById<View>(R.id.viewTriangle).visibility = View.GONE
        } else {
            findViewById<View>(R.id.viewTriangle).visibility =
                if (state.showsTriangle) View.VISIBLE else View.GONE
            findViewById<LineChart>(R.id.lineChart).data = dataSets
            findViewById<LineChart>(R.id.lineChart).invalidate()
        }
    }

    /**
     * Converts the entry to chart pixels against the left axis and subtracts half the triangle
     * width to center it. It then adds the chart's start margin, since the offset is measured from
     * lineGraphBarricade's start. For example, a point at 200px, a 16px triangle and a 12px margin
     * give 204px. Widths are only meaningful after layout.
     */
    private fun moveTriangle(entry: Entry, willAnimate: Boolean = true) {
        val triangleX =
            findViewById<LineChart>(R.id.lineChart).getPosition(entry, YAxis.AxisDependency.LEFT).x -
                    findViewById<View>(R.id.viewTriangle).width / 2f
        val lineChartLayoutParams = findViewById<LineChart>(R.id.lineChart).layoutParams
        val lineChartMarginStart =
            if (lineChartLayoutParams is ConstraintLayout.LayoutParams) lineChartLayoutParams.marginStart else 0
        val moveTo = triangleX + lineChartMarginStart
        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        set.clear(R.id.viewTriangle, ConstraintSet.START)
        set.connect(R.id.viewTriangle, ConstraintSet.START, R.id.lineGraphBarricade, ConstraintSet.START, moveTo.toInt())
        // A 100 ms AutoTransition animates the constraint change. Without it, applyTo below makes
        // the triangle jump straight to its new position.
        if (willAnimate) {
            val transition = AutoTransition()
            transition.duration = 100
            // End pending transitions before starting a new one; failures are only logged
            try {
                TransitionManager.endTransitions(findViewById<ConstraintLayout>(R.id.constraintLayout))
                android.transition.TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.constraintLayout), transition)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        set.applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
    }

    /**
     * Follows the baseContext chain of ContextWrappers until it reaches a LifecycleOwner, so a
     * themed wrapper around an activity still resolves to it. It is re-evaluated on every access.
     */
    private val lifecycleOwner: LifecycleOwner
        get() {
            var current: Context? = context
            while (current !is LifecycleOwner) {
                val contextWrapper = current as? ContextWrapper
                current = contextWrapper?.baseContext
            }
            return current
        }
}
