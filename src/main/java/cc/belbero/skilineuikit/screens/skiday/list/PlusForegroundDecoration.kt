/*
 * Draws a plus sign over the list rows the predicate accepts, centred vertically on each row and
 * placed horizontally at the configured start padding. The default sizes come from dimension
 * resources: lineWidth is the full length of each stroke, and strokeWidth is the paint thickness.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.skilineuikit.R
import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

/**
 * A decoration that draws a plus-shaped icon.
 */
class PlusForegroundDecoration(
    resources: Resources,
    private val decorationPosition: DecorationPadding,
    @ColorInt private val color: Int,
    private val lineWidth: Float = resources.getDimension(R.dimen.add_lift_line_width),
    private val strokeWidth: Float = resources.getDimension(R.dimen.today_list_circle_stroke_width),
    private val predicate: DrawableDecorationPredicate
) : DrawableDecoration {

    /**
     * Scratch values that are overwritten on every accepted draw and carry nothing from one row to
     * the next.
     */
    private var centerX: Float = 0F
    private var centerY: Float = 0F

    private val halfWidth by lazy { lineWidth / 2 }
    /**
     * Inside apply, the names color and strokeWidth would resolve to the Paint's own properties,
     * so the constructor values are reached through this@PlusForegroundDecoration.
     */
    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@PlusForegroundDecoration.color
        isAntiAlias = false
        style = Paint.Style.STROKE
        strokeWidth = this@PlusForegroundDecoration.strokeWidth
    }

    override fun draw(c: Canvas, view: View, positionInParent: Int, parent: RecyclerView, state: RecyclerView.State) {
        if (predicate.isApplicable(view, positionInParent, parent, state)) {
            centerX = decorationPosition.startPadding ?: 0F
            // view.y includes translation, so the plus follows the row while it animates. For
            // example, y 300 and height 120 give centerY 360, and with lineWidth 24 the horizontal
            // stroke spans centerX-12 to centerX+12.
            centerY = view.y + view.measuredHeight / 2F

            c.apply {
                // horizontal line
                drawLine(centerX - halfWidth, centerY, centerX + halfWidth, centerY, paintLine)
                // vertical line
                drawLine(centerX, centerY - halfWidth, centerX, centerY + halfWidth, paintLine)
            }
        }
    }
}
