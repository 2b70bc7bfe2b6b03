/*
 * Draws a line chart with annotations: labelled vertical lines under the x axis and labelled
 * horizontal lines beside the y axis, laid over the inner chart view. Assigning viewModel removes
 * the previous annotation views and creates new lines, labels, a guideline and a barrier. It
 * constrains them in a ConstraintSet cloned from the current layout, applies that set, and then
 * hands the same model to the inner chart view. Every annotation view is kept in one list so that
 * the next assignment can remove them all.
 */
package com.meltero.ada.destinationwidgetsui.views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD_INSIDE
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewAnnotatedLineChartBinding

class AnnotatedLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Pairs an annotation line with its label so the label can be constrained to that line.
     */
    private data class AnnotationViews(val line: View, val text: TextView)

    private val binding: ViewAnnotatedLineChartBinding =
        ViewAnnotatedLineChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds every view created for annotations, including the guideline and the barrier. drawLines
     * removes all of them before drawing again, so a view added without being registered here
     * would stay across updates.
     */
    private val annotationViews = mutableListOf<View>()

    private val annotationLineColor: Int by lazy {
        ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.defaultBackgroundFillHighlighted)
    }

    /**
     * The initial value is assigned without running the setter, so no annotations are drawn until
     * a model is assigned.
     */
    var viewModel: AnnotatedLineChartViewModel = AnnotatedLineChartViewModelImpl()
        set(viewModel) {
            field = viewModel
            updateUI(viewModel)
        }

    private fun updateUI(viewModel: AnnotatedLineChartViewModel) {
        drawLines(viewModel)
        binding.chartView.viewModel = viewModel
    }

    private fun createTextView(labelValue: String, textGravity: Int): TextView {
        return AppCompatTextView(context).apply {
            id = generateViewId()
            text = labelValue
            setTextAppearance(R.style.ADA_TextAppearance_HeightChartAnnotation)
            gravity = textGravity
            annotationViews += this
        }
    }

    private fun createLine(): View {
        return View(context).apply {
            id = generateViewId()
            setBackgroundColor(annotationLineColor)
            annotationViews += this
        }
    }

    private fun drawLines(viewModel: AnnotatedLineChartViewModel) {
        annotationViews.forEach { binding.constraintLayout.removeView(it) }
        annotationViews.clear()
        // Cloned after the old views are removed, so the set starts from the layout's remaining
        // constraints, including the chart view's. Both annotation passes add to this set, and it
        // is applied once at the end.
        val constraintSet = ConstraintSet().apply { clone(binding.constraintLayout) }

        applyVerticalAnnotations(constraintSet, viewModel)
        applyHorizontalAnnotations(constraintSet, viewModel)

        constraintSet.applyTo(binding.constraintLayout)
    }

    private fun applyVerticalAnnotations(
        constraintSet: ConstraintSet,
        viewModel: AnnotatedLineChartViewModel,
    ) {
        val unitM = context.getString(com.meltero.ada.destinationresources.R.string.m)
        val unitKM = context.getString(com.meltero.ada.destinationresources.R.string.km)

        // Each x value gets a 1 dp vertical line and a centred label from formatter.formatX, which
        // receives the metre and kilometre unit strings.
        val items = viewModel.verticalAnnotationValues.map { value ->
            AnnotationViews(
                line = createLine(),
                text = createTextView(
                    labelValue = viewModel.formatter.formatX(value, unitM, unitKM),
                    textGravity = Gravity.CENTER,
                ),
            )
        }
        items.forEachIndexed { index, views ->
            binding.constraintLayout.addView(views.line)
            constraintSet.apply {
                constrainWidth(views.line.id, 1.getDpInPx())
                // Each line starts 12 dp below the chart's top and runs to the chart's bottom.
                connect(views.line.id, TOP, binding.chartView.id, TOP, 12.getDpInPx())
                connect(views.line.id, BOTTOM, binding.chartView.id, BOTTOM)
            }

            binding.constraintLayout.addView(views.text)
            constraintSet.apply {
                constrainWidth(views.text.id, WRAP_CONTENT)
                constrainHeight(views.text.id, WRAP_CONTENT)
                connect(views.text.id, START, views.line.id, START)
                connect(views.text.id, END, views.line.id, END)
                connect(views.text.id, TOP, binding.chartView.id, BOTTOM, 4.getDpInPx())

                // The first label is hidden, but INVISIBLE keeps its size, so the spacing of the
                // other labels is unchanged.
                if (index == 0) {
                    setVisibility(views.text.id, View.INVISIBLE)
                }
            }
        }

        // Line positions come from the chain, not from each value, so the lines are evenly spaced
        // and only the last value decides where the chain ends. With no values, the chain reaches
        // xMax.
        val width = viewModel.verticalAnnotationValues.lastOrNull() ?: viewModel.xMax

        // The vertical lines are spread between the chart's left edge and this guideline
        val guideline = Guideline(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
            }
            annotationViews += this
        }
        binding.constraintLayout.addView(guideline)
        // The guideline sits at width / xMax of the layout's width. For example, values 0, 500 and
        // 1000 with an xMax of 1250 give 0.8, so the last line sits at 80%.
        guideline.setGuidelinePercent((width / viewModel.xMax).toFloat())

        // SPREAD_INSIDE pins the first line to the chart's left edge and the last line to the
        // guideline, spacing the others evenly between them.
        constraintSet.createHorizontalChain(
            binding.chartView.id,
            LEFT,
            guideline.id,
            RIGHT,
            items.map { it.line.id }.toIntArray(),
            null,
            CHAIN_SPREAD_INSIDE,
        )
    }

    private fun applyHorizontalAnnotations(
        constraintSet: ConstraintSet,
        viewModel: AnnotatedLineChartViewModel,
    ) {
        val unitM = context.getString(com.meltero.ada.destinationresources.R.string.m)

        // Reversed so that the first chained line, at the top of the chart, carries the last value
        // in the list. With values 0, 50 and 100, the top line is 100 and the bottom line is 0.
        val items = viewModel.horizontalAnnotationValues.map { value ->
            AnnotationViews(
                line = createLine(),
                text = createTextView(
                    labelValue = viewModel.formatter.formatY(value, unitM),
                    textGravity = Gravity.END,
                ),
            )
        }.reversed()
        items.forEachIndexed { index, views ->
            binding.constraintLayout.addView(views.line)
            constraintSet.apply {
                constrainHeight(views.line.id, 1.getDpInPx())
                connect(views.line.id, START, binding.chartView.id, START)
                connect(views.line.id, END, binding.chartView.id, END)
            }

            binding.constraintLayout.addView(views.text)
            constraintSet.apply {
                constrainWidth(views.text.id, WRAP_CONTENT)
                constrainHeight(views.text.id, WRAP_CONTENT)
                // Labels sit at the layout's start edge, are centred vertically on their line and
                // are aligned to their end by Gravity.END.
                connect(views.text.id, START, binding.constraintLayout.id, START)
                connect(views.text.id, TOP, views.line.id, TOP)
                connect(views.text.id, BOTTOM, views.line.id, BOTTOM)

                // The top line and its label are hidden. INVISIBLE views still take part in the
                // chain, so the remaining lines keep their positions.
                if (index == 0) {
                    setVisibility(views.line.id, View.INVISIBLE)
                    setVisibility(views.text.id, View.INVISIBLE)
                }
            }
        }

        constraintSet.createVerticalChain(
            binding.chartView.id,
            TOP,
            binding.chartView.id,
            BOTTOM,
            items.map { it.line.id }.toIntArray(),
            null,
            CHAIN_SPREAD_INSIDE,
        )

        // The barrier follows the end of the widest label. The chart's start is tied to it with an
        // 8 dp margin, so a longer label pushes the chart and its lines to the right.
        val lineEndBarrier = Barrier(context).apply {
            id = generateViewId()
            type = Barrier.END
            referencedIds = items.map { it.text.id }.toIntArray()
            annotationViews += this
        }
        binding.constraintLayout.addView(lineEndBarrier)
        constraintSet.connect(binding.chartView.id, START, lineEndBarrier.id, END, 8.getDpInPx())
    }
}
