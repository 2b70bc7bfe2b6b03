/*
 * Draws a condition banner in the gap below an incomplete action row when the next adapter item is
 * also an incomplete action with the same index. The banner is a horizontal strip centred in the
 * spacing between items, painted white and then with bgColor. conditionText is centred between
 * conditionTextOffsetStart and the row's right edge, with a dashed line on each side of it. The
 * DrawableDecorationPredicate is checked first, and then the adapter's UI models decide whether
 * the pair of rows qualifies.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationgamification.v2.level.IncompleteActionUiModel
import com.meltero.ada.destinationresources.spToPx

class ConditionalActionForegroundDecoration(
    @ColorInt private val bgColor: Int,
    @ColorInt private val textColor: Int,
    private val conditionText: String,
    private val defaultPadding: Float,
    private val betweenItemPadding: Float,
    private val conditionTextOffsetStart: Float,
    private val drawableDecorationPredicate: DrawableDecorationPredicate
) : DrawableDecoration {

    private val paintRectangleWhite = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val paintConditionRectangle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    private val paintConditionText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        textSize = 14.spToPx.toFloat()
    }

    private val paintConditionDottedLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        style = Paint.Style.STROKE
        strokeWidth = 2.dpInPx.toFloat()
        // The line is dashed as 10 px on and 10 px off.
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    override fun draw(c: Canvas, view: View, positionInParent: Int, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawableDecorationPredicate.isApplicable(view, positionInParent, parent, state)) return

        val listUiModelProvider: ListUiModelProvider<*> = parent.adapter as? ListUiModelProvider<*> ?: return
        // The last visible child is skipped along with out-of-range indices, so valid indices run
        // from 0 to childCount - 2.
        if (positionInParent >= parent.childCount - 1 || positionInParent < 0) return

        val position = parent.getChildViewHolder(view).bindingAdapterPosition
            .takeIf { it >= 0 }
            ?: return

        val uiItem: Any = listUiModelProvider.getUiItem(position) ?: return
        val current: IncompleteActionUiModel = uiItem as? IncompleteActionUiModel ?: return
        // The next item is read only when position is not the adapter's last; a missing adapter
        // counts as zero items, which leaves rightChild null.
        val rightChild: Any? = if (position < (parent.adapter?.itemCount ?: 0) - 1) {
            listUiModelProvider.getUiItem(position + 1)
        } else {
            null
        }
        val right: IncompleteActionUiModel? = rightChild as? IncompleteActionUiModel

        if (right == null) return
        // Only two neighbouring incomplete actions that share an index get a banner; for example,
        // indices 3 and 3 draw it, while 3 and 4 do not.
        if (current.index != right.index) return

        val centerTextStart = view.x + conditionTextOffsetStart
        val rectLeft = view.x
        val rectRight = view.x + view.width
        // drawRectangle paints the strip and returns its vertical centre, which both the text and
        // the lines align to.
        val rectCenterY = drawRectangle(view, c, rectLeft, rectRight)

        // Example: view.x 0, width 300 and offset 60 give a text centre x of 180, halfway between
        // 60 and 300.
        val textCenterX = (centerTextStart + rectRight) / 2
        // ascent is negative, so subtracting the mean of descent and ascent shifts the baseline
        // until the glyphs are vertically centred on rectCenterY.
        val textCenterY = rectCenterY - (paintConditionText.descent() + paintConditionText.ascent()) / 2

        c.drawText(conditionText, textCenterX, textCenterY, paintConditionText)

        val conditionTextWidth = paintConditionText.measureText(conditionText)
        val conditionTextEnd = textCenterX + conditionTextWidth / 2
        val conditionTextStart = textCenterX - conditionTextWidth / 2

        // Each dashed line stops defaultPadding short of the text and of the strip's ends, leaving
        // a gap around the label.
        c.drawLine(
            centerTextStart + defaultPadding,
            rectCenterY,
            conditionTextStart - defaultPadding,
            rectCenterY,
            paintConditionDottedLine
        )

        c.drawLine(
            conditionTextEnd + defaultPadding,
            rectCenterY,
            rectRight - defaultPadding,
            rectCenterY,
            paintConditionDottedLine
        )
    }

    private fun drawRectangle(view: View, c: Canvas, rectLeft: Float, rectRight: Float): Float {
        // The strip is centred halfway through the spacing below the view and is 2 *
        // defaultPadding tall; for example, bottom 200, spacing 24 and padding 8 give a top of 204
        // and a bottom of 220.
        val rectCenterY = view.bottom + betweenItemPadding / 2
        val rectTop = rectCenterY - defaultPadding
        val rectBottom = rectCenterY + defaultPadding

        // White is drawn first so that a translucent bgColor blends over white instead of over
        // whatever lies behind the list.
        c.drawRect(rectLeft, rectTop, rectRight, rectBottom, paintRectangleWhite)
        c.drawRect(rectLeft, rectTop, rectRight, rectBottom, paintConditionRectangle)

        // This equals rectCenterY, and returning it gives callers the same centre the strip was
        // drawn around.
        return (rectTop + rectBottom) / 2
    }
}
