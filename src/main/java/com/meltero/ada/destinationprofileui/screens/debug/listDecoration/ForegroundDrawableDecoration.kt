/*
 * Draws a marker over each item the predicate accepts: a red stroked circle at the item's vertical
 * centre, plus two lines that run from the circle's edge up past the item's top and down past its
 * bottom by the padding. All three shapes share one x, which is the parent's start padding plus
 * the decoration's start padding. A null predicate marks every item.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class ForegroundDrawableDecoration(
    private val decorationPadding: DecorationPadding,
    private val predicate: DrawableDecorationPredicate? = null,
) : DrawableDecoration {

    /**
     * Built once and reused on every draw call. The shared stroke width also sets the lines' gap
     * from the circle.
     */
    private val paintCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    private val paintTopLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt keeps its
        // low 32 bits as the color.
        color = 0x99AA99FF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    private val paintBottomLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x99FF99AA.toInt()
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    override fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (predicate == null || predicate.isApplicable(view, positionInParent, parent, state)) {
            // With zero parent padding and startPadding 100, x is 100.
            val startCircleCoordinate = parent.paddingStart + (decorationPadding.startPadding ?: 0f)

            // view.height / 2 is integer division, so a height of 101 puts the centre 50 below
            // view.y.
            c.drawCircle(
                startCircleCoordinate,
                view.y + view.height / 2,
                CIRCLE_RADIUS,
                paintCircle
            )

            // Starts at the ring's outer stroke edge, which is radius 8 plus half the stroke of 5,
            // so the line does not enter the ring. With y 200, height 100 and top padding 20, it
            // runs from 239.5 up to 180.
            c.drawLine(
                startCircleCoordinate,
                view.y + view.height / 2 - CIRCLE_RADIUS - STROKE_WIDTH / 2,
                startCircleCoordinate,
                view.y - (decorationPadding.topPadding ?: 0f),
                paintTopLine
            )

            // Uses view.bottom, which unlike view.y ignores translation. With bottom 300, height
            // 100 and bottom padding 0, it runs from 260.5 down to 300.
            c.drawLine(
                startCircleCoordinate,
                view.bottom - view.height / 2 + CIRCLE_RADIUS + STROKE_WIDTH / 2,
                startCircleCoordinate,
                view.bottom + (decorationPadding.bottomPadding ?: 0f),
                paintBottomLine
            )
        }
    }

    companion object {
        private const val CIRCLE_RADIUS = 8f
        private const val STROKE_WIDTH = 5f
    }
}
