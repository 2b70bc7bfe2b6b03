/*
 * Draws a dashed vertical connector over linear action rows, joining each row's circle to the rows
 * above and below it. draw gets the row's model through the adapter, which must implement
 * ListUiModelProvider, and chooses segments from the model's index, maxIndex and hasCircle. The
 * circle centre sits defaultPadding plus circleRadius in from the row's top-left corner.
 * drawLineUp and drawLineDown share that point and the one Paint built with the decoration.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationgamification.v2.level.LinearActionUiModel
import com.meltero.ada.destinationgamification.v2.level.actions.ADVENTURE_ACTION_CIRCLE_RADIUS

class LinearActionVerticalLineForegroundDecoration(
    @ColorInt private val color: Int, private val defaultPadding: Float, private val circleRadius: Float = ADVENTURE_ACTION_CIRCLE_RADIUS
) : DrawableDecoration {

    /**
     * The paint is built once and reused for every row: alpha 127 of 255 (about half opacity), a
     * 2dp stroke, and dashes of 8px on and 8px off.
     */
    private val paintDottedLine: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(color)
        setAlpha(127)
        style = Paint.Style.STROKE
        strokeWidth = getDpInPx(2).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
    }

    override fun draw(c: Canvas, view: View, positionInParent: Int, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter that exposes UI models no row can be classified, so nothing is drawn.
        val listUiModelProvider = parent.adapter as? ListUiModelProvider<*> ?: return
        if (positionInParent < parent.childCount && positionInParent >= 0){
            // bindingAdapterPosition is negative (NO_POSITION) while the holder is being removed
            // or an adapter update is pending, and the next check skips those rows.
            val bindingAdapterPosition = parent.getChildViewHolder(view).bindingAdapterPosition
            if (bindingAdapterPosition >= 0) {
                val model = listUiModelProvider.getUiItem(bindingAdapterPosition) ?: return
                if (model is LinearActionUiModel) {
                    // The centre is offset from the row's on-screen x and y, so the line follows
                    // the row while it animates or scrolls.
                    val circleX = view.x + defaultPadding + circleRadius
                    val circleY = view.y + defaultPadding + circleRadius
                    // The first row with a circle and rows after it draws only down, and a last
                    // row with a circle draws only up. Any other non-last row draws both. A single
                    // row (index 0, maxIndex 0) and a last row without a circle match no case and
                    // draw nothing.
                    when {
                        model.index == 0 && model.hasCircle && model.index < model.maxIndex -> drawLineDown(circleY, view, c, circleX)
                        model.index == model.maxIndex && model.hasCircle && model.index != 0 -> drawLineUp(c, circleX, view, circleY)
                        model.index != model.maxIndex -> {
                            drawLineDown(circleY, view, c, circleX)
                            drawLineUp(c, circleX, view, circleY)
                        }
                    }
                }
            }
        }
    }

    private fun drawLineUp(canvas: Canvas, circleX: Float, view: View, circleY: Float) {
        // Runs from the row's top edge down to the circle centre.
        canvas.drawLine(circleX, view.y, circleX, circleY, paintDottedLine)
    }

    private fun drawLineDown(circleY: Float, view: View, canvas: Canvas, circleX: Float) {
        val lineStartY = circleY
        // The line ends view.height below the circle centre, less the padding and stroke width.
        // With view.y 100, defaultPadding 16, circleRadius 12, height 80 and a 4px stroke, circleY
        // is 128 and lineEndY is 80 + 128 - 20 = 188.
        val lineEndY = view.height + circleY - (defaultPadding + paintDottedLine.strokeWidth)
        canvas.drawLine(circleX, lineStartY, circleX, lineEndY, paintDottedLine)
    }
}
