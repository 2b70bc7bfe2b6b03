/*
 * Draws a view model's coordinates as a stroked line with a translucent area beneath it, on top of
 * the layout's child views because it paints after super.dispatchDraw. Assigning viewModel
 * invalidates the view, which schedules a redraw with the new data. Each point is scaled so x
 * spans xMin to xMax across the width and y spans the first to last horizontal annotation value
 * across the height. The canvas is flipped vertically so larger y values appear higher.
 */
package com.meltero.ada.destinationwidgetsui.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

class ChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val fillColor: Int by lazy {
        ContextCompat.getColor(context, R.color.primaryFill)
    }

    private val linePaint: Paint by lazy {
        Paint().apply {
            color = fillColor
            style = Paint.Style.STROKE
            strokeWidth = getDpInPx(4).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    private val fillPaint = Paint().apply  {
        color = fillColor
        // An alpha of 75 out of 255 keeps the filled area translucent so the line stays prominent.
        alpha = 75
    }

    private val diagonalPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.accentFillDisabled)
        style = Paint.Style.STROKE
        strokeWidth = getDpInPx(2).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    var viewModel: AnnotatedLineChartViewModel = AnnotatedLineChartViewModelImpl()
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawData(viewModel, canvas)
    }

    private fun drawData(viewModel: AnnotatedLineChartViewModel, canvas: Canvas) {
        // Drawing is skipped for empty data, and at least two horizontal annotation values are
        // required so the first and last can bound the y range.
        if (viewModel.values.isNotEmpty() && viewModel.horizontalAnnotationValues.size >= 2) {
            // Mirroring about the vertical centre puts y = 0 at the bottom edge, so data
            // coordinates can be used without subtracting from height.
            canvas.scale(1f, -1f, width / 2f, height / 2f) // Flip y-axis

            val yMin = viewModel.horizontalAnnotationValues.first()
            val yMax = viewModel.horizontalAnnotationValues.last()

            val points =
                viewModel.values.map {
                    // For example, with xMin 0, xMax 10 and a width of 200 px, x = 5 lands at 100
                    // px.
                    DrawPoint((width * (it.x - viewModel.xMin) / (viewModel.xMax - viewModel.xMin)).toFloat(),
                        (height * (it.y - yMin)/(yMax - yMin)).toFloat())}

            val path = Path()
            // Starting point
            points.first().apply {
                path.moveTo(x, y)
            }
            // Now draw all points after first index
            points.drop(1).forEach {
                path.lineTo(it.x, it.y)
            }
            canvas.drawPath(path, linePaint)
            // The copy extends from the last point straight down to y = 0, runs to x = 0 and
            // closes, so the fill starts at the left edge even when the first point is further
            // right.
            val fillPath = Path(path)
            fillPath.lineTo(
                points.lastOrNull()?.x ?: width.toFloat(),
                0F
            )
            fillPath.lineTo(0F, 0F)
            fillPath.close()
            canvas.drawPath(fillPath, fillPaint)
        }
    }

    private fun drawDiagonal(canvas: Canvas) {
        // Draw the diagonal line
        val cornerPath = Path().apply {
            moveTo(width.toFloat(), height.toFloat())
            lineTo(0f, 0f)
            close()
        }
        canvas.drawPath(cornerPath, diagonalPaint)
    }

    private data class DrawPoint(
        val x: Float,
        val y: Float
    )
}
