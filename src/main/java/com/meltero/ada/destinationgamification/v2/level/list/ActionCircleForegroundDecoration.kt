/*
 * Draws a circle at the start of each action row in a RecyclerView, choosing its look from the UI
 * model the adapter holds at that row's adapter position. Complete actions get a filled circle
 * with a tinted arrow drawable. Incomplete linear actions get a white circle with a border and
 * their 1-based number, but only when hasCircle is set. The paints are built once at construction
 * and reused on every draw call, and the arrow tint is applied once in init rather than per draw.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationgamification.v2.level.CompleteActionUiModel
import com.meltero.ada.destinationgamification.v2.level.LinearActionIncompleteUiModel
import com.meltero.ada.destinationgamification.v2.level.LinearActionUiModel
import com.meltero.ada.destinationgamification.v2.level.actions.ADVENTURE_ACTION_CIRCLE_RADIUS
import com.meltero.ada.destinationresources.spToPx

/**
 * circleRadius defaults to the shared adventure action radius, and defaultPadding insets the
 * circle from the row's top-left corner.
 */
class ActionCircleForegroundDecoration(
    @ColorInt private val circleMainColor: Int,
    private val defaultPadding: Float,
    private val arrowDrawable: Drawable?,
    @ColorInt drawableTint: Int,
    private val circleRadius: Float = ADVENTURE_ACTION_CIRCLE_RADIUS,
) : DrawableDecoration {

    private val paintCircleNumberedBorder = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleMainColor
        style = Paint.Style.STROKE
        strokeWidth = 2.dpInPx.toFloat()
    }

    private val paintCircleNumberedFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val paintNumberedText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleMainColor
        textAlign = Paint.Align.CENTER
        textSize = 14.spToPx.toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }

    private val paintCircleArrowFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleMainColor
        style = Paint.Style.FILL
    }

    /**
     * Because tinting happens once here, every later draw of arrowDrawable uses drawableTint.
     */
    init {
        arrowDrawable?.let {
            DrawableCompat.setTint(DrawableCompat.wrap(it), drawableTint)
        }
    }

    override fun draw(c: Canvas, view: View, positionInParent: Int, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing depends on the adapter exposing its UI models, so with any other adapter nothing
        // is drawn.
        val listUiModelProvider: ListUiModelProvider<*> = parent.adapter as? ListUiModelProvider<*> ?: return
        // positionInParent is a child index in the parent, so it must lie in 0 until childCount.
        if (positionInParent >= parent.childCount || positionInParent < 0) return

        // The item index comes from the view holder rather than the child index, which differs
        // once the list scrolls; NO_POSITION (-1), for example while an item is being removed,
        // skips drawing.
        val position = parent.getChildViewHolder(view).bindingAdapterPosition
            .takeIf { it >= 0 }
            ?: return

        val actionUiModel: Any = listUiModelProvider.getUiItem(position) ?: return
        // Example: a view at x=0, y=100 with padding 16 and radius 20 gives the centre (36, 136),
        // so the circle sits 16 px in from the row's top-left corner.
        val circleCenterX = view.x + defaultPadding + circleRadius
        val circleCenterY = view.y + defaultPadding + circleRadius

        // Any other model type gets no circle.
        when (actionUiModel) {
            is CompleteActionUiModel -> {
                drawArrowCircle(c, circleCenterX, circleCenterY)
            }

            is LinearActionIncompleteUiModel -> {
                if (actionUiModel.hasCircle) {
                    drawNumberedCircle(c, circleCenterX, circleCenterY, actionUiModel)
                }
            }
        }
    }

    private fun drawArrowCircle(c: Canvas, circleCenterX: Float, circleCenterY: Float) {
        c.drawCircle(circleCenterX, circleCenterY, circleRadius, paintCircleArrowFill)
        arrowDrawable?.apply {
            // The arrow covers 70% of the circle's diameter
            val halfSize = (circleRadius * 2 * 0.7).toInt() / 2

            // With radius 20, 20 * 2 * 0.7 = 28, so halfSize is 14 and the arrow fills a 28 px
            // square centred on the circle.
            setBounds(
                (circleCenterX - halfSize).toInt(),
                (circleCenterY - halfSize).toInt(),
                (circleCenterX + halfSize).toInt(),
                (circleCenterY + halfSize).toInt()
            )
            draw(c)
        }
    }

    private fun drawNumberedCircle(
        c: Canvas,
        circleCenterX: Float,
        circleCenterY: Float,
        linearActionUiModel: LinearActionUiModel,
    ) {
        // The fill is drawn before the stroke so the border stays visible on top of the white
        // disc.
        c.drawCircle(circleCenterX, circleCenterY, circleRadius, paintCircleNumberedFill)
        c.drawCircle(circleCenterX, circleCenterY, circleRadius, paintCircleNumberedBorder)

        // index is zero-based, so index 0 is shown as 1.
        val number = "${linearActionUiModel.index + 1}"
        val rect = Rect()
        paintNumberedText.getTextBounds(number, 0, number.length, rect)
        // drawText takes a baseline, so half the text bounds height is added to lower the digits
        // to roughly the centre; integer division means a height of 11 moves the baseline down by
        // 5.
        c.drawText(number, circleCenterX, circleCenterY + rect.height() / 2, paintNumberedText)
    }
}
