/*
 * Draws a timeline on list items: a circle at each decorated item's vertical centre and vertical
 * line segments above and below it. It reads the x position from the start padding. Predicates
 * choose which items are decorated, whether the circle is filled, whether the first or last item
 * skips its upper or lower segment, and whether a gradient applies. Both paints and the recorded
 * bottom-line bounds are shared across draw calls. The gradient for one item's upper line
 * therefore uses the bounds stored while the previous item was drawn.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

internal class CircleForegroundDecoration(
    resources: Resources,
    private val decorationPosition: DecorationPadding,
    private val color: Int,
    private val gradientStartColor: Int,
    private val circleRadius: Float =
        resources.getDimension(R.dimen.today_list_circle_radius),
    private val strokeWidth: Float = resources
        .getDimension(R.dimen.today_list_circle_stroke_width),
    private val circlePadding: Float = resources
        .getDimension(R.dimen.today_list_circle_padding),
    private val firstItemPredicate: DrawableDecorationPredicate,
    private val lastItemPredicate: DrawableDecorationPredicate,
    private val gradientPredicate: DrawableDecorationPredicate,
    private val predicate: DrawableDecorationPredicate,
    private val selectedItemPredicate: DrawableDecorationPredicate? = null
) : DrawableDecoration {

    /**
     * Its color and style are changed per item and must be restored before the next item.
     */
    private val paintCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircleForegroundDecoration.color
        style = Paint.Style.STROKE
        strokeWidth = this@CircleForegroundDecoration.strokeWidth
    }
    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircleForegroundDecoration.color
        isAntiAlias = false
        style = Paint.Style.STROKE
        strokeWidth = this@CircleForegroundDecoration.strokeWidth
    }
    /**
     * These hold values between draw calls rather than per item.
     */
    private var isGradientApplicable = false
    private var shader: Shader? = null
    private var bottomLineEndY = 0F
    private var bottomLineStartY = 0F
    private var centerX = 0F

    override fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (predicate.isApplicable(view, positionInParent, parent, state)) {
            // A null start padding puts the timeline at x = 0.
            centerX = decorationPosition.startPadding ?: 0F

            isGradientApplicable = gradientPredicate.isApplicable(
                view,
                positionInParent,
                parent,
                state
            )
            if (isGradientApplicable)
                paintCircle.color = gradientStartColor

            // With no selected-item predicate, every circle is drawn as a stroke only.
            if (selectedItemPredicate?.isApplicable(
                    view,
                    positionInParent,
                    parent,
                    state
                ) == true
            ) {
                paintCircle.style = Paint.Style.FILL_AND_STROKE
            } else {
                // The style is reset explicitly because the paint is shared, so a filled circle
                // would otherwise leak to later items.
                paintCircle.style = Paint.Style.STROKE
            }

            c.drawCircle(
                centerX,
                view.y + view.measuredHeight / 2,
                circleRadius,
                paintCircle
            )

            // The base color must be restored here, or later non-gradient circles would keep the
            // gradient start color.
            paintCircle.color = color

            if (!firstItemPredicate.isApplicable(
                    view,
                    positionInParent,
                    parent,
                    state
                )
            ) {
                // A new shader is built for each gradient item; MIRROR tiling reflects the colors
                // outside the recorded bounds.
                if (isGradientApplicable) {
                    // gradient spans the bottom line bounds recorded while drawing the previous item
                    shader = LinearGradient(
                        centerX,
                        bottomLineStartY,
                        centerX,
                        bottomLineEndY,
                        gradientStartColor,
                        color,
                        Shader.TileMode.MIRROR
                    )
                    paintLine.shader = shader
                }
                // The upper segment runs from just above the circle's outer edge, less the
                // padding, up into the top gap. For example, with y 100, height 80, radius 10,
                // stroke 2, padding 4 and top padding 8, it goes from 125 to 92.
                c.drawLine(
                    centerX,
                    view.y + view.measuredHeight / 2 - circleRadius - strokeWidth / 2 - circlePadding,
                    centerX,
                    view.y - (decorationPosition.topPadding ?: 0F),
                    paintLine
                )
                // The shader is cleared so the lower segment and later items draw in the flat
                // color.
                paintLine.shader = null
            }

            if (!lastItemPredicate.isApplicable(
                    view,
                    positionInParent,
                    parent,
                    state
                )
            ) {
                // This mirrors the upper segment below the circle. With bottom 180, height 80,
                // radius 10, stroke 2 and padding 4, it starts at 155.
                bottomLineStartY =
                    view.bottom - view.measuredHeight / 2 + circleRadius + strokeWidth / 2 + circlePadding
                // The segment extends past the item by the bottom padding into the gap, e.g. 180 +
                // 8 = 188. These bounds are kept for the next item's gradient.
                bottomLineEndY = view.bottom + (decorationPosition.bottomPadding ?: 0F)
                c.drawLine(
                    centerX,
                    bottomLineStartY,
                    centerX,
                    bottomLineEndY,
                    paintLine
                )
            }
        }
    }
}
