/*
 * Draws page dots under a horizontal RecyclerView, one dot per group of four items, centered
 * horizontally near the bottom edge. onDrawOver first paints every dot in the inactive color, then
 * paints one dot in the active color, chosen from the first visible item position reported by the
 * layout manager. getItemOffsets reserves bottom space on every item so the dots have room below
 * the items. The layout manager must be a CustomSizeGridLayoutManager for the cast in onDrawOver
 * to succeed. Both paints read their colors from the context lazily, on first draw.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.util.CustomSizeGridLayoutManager
import kotlin.math.ceil
import kotlin.math.max

class LiftAdapterIndicator(context: Context) : RecyclerView.ItemDecoration() {

    private val indicatorHeight by lazy { 8.getDpInPx().toFloat() }

    private val indicatorDiameter by lazy { 4.getDpInPx().toFloat() }
    private val indicatorPadding by lazy { 12.getDpInPx().toFloat() }

    private val inactivePaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.seperator)
        }
    }
    private val activePaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.primaryFill)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Example: 10 items give ceil(2.5) = 3 dots, and an empty or missing adapter gives 0.
        val indicatorCount = ceil((parent.adapter?.itemCount ?: 0) / 4f).toInt()

        // With 3 dots the width is 3·4dp + 2·12dp = 36dp, and the max keeps zero dots from
        // producing a negative gap.
        val indicatorsWidth = indicatorDiameter * indicatorCount + max(0, indicatorCount - 1) * indicatorPadding

        //to keep it only horizontal centered
        val indicatorStartX = (parent.width - indicatorsWidth) / 2f
        // The dot centers sit 8dp above the bottom edge of the list.
        val indicatorPositionY = parent.height - indicatorHeight

        drawInactiveIndicators(c, indicatorStartX, indicatorPositionY, indicatorCount)

        val layoutManager = parent.layoutManager as CustomSizeGridLayoutManager

        // find active indicator
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        // When no item is visible, only the inactive dots remain.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // Divides the first visible position by four and rounds up to get the index of the dot to
        // highlight.
        drawActiveIndicators(c, indicatorStartX, indicatorPositionY, ceil(activePosition / 4f).toInt())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Truncates the height first, then scales it: if 8dp is 24px, every item gets a 36px
        // bottom offset.
        outRect.bottom = (1.5 * indicatorHeight.toInt()).toInt()
    }

    private fun drawInactiveIndicators(
            canvas: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            itemCount: Int
    ) {
        // Each dot starts one diameter plus one gap after the previous one.
        val itemWidth = indicatorDiameter + indicatorPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // Each circle is centered half a diameter past its start.
            canvas.drawCircle(start + indicatorDiameter / 2f, indicatorPosY, indicatorDiameter / 2f, inactivePaint)
            start += itemWidth
        }
    }

    private fun drawActiveIndicators(
            canvas: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            activePosition: Int
    ) {
        //activePosition is the index of the dot to highlight
        val width = indicatorDiameter + indicatorPadding
        // Uses the same step as the inactive row, so the active dot exactly covers the inactive
        // dot at that index.
        canvas.drawCircle(indicatorStartX + activePosition * width + indicatorDiameter / 2f, indicatorPosY, indicatorDiameter / 2f, activePaint)
    }
}
