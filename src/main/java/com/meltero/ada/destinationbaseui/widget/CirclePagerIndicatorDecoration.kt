/*
 * Draws one small dot per adapter item below a RecyclerView and highlights the dot of the first
 * visible item. getItemOffsets reserves a strip under every item, and onDrawOver paints the dots
 * into that strip after the children are drawn, reading the item count and position again on each
 * draw.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

class CirclePagerIndicatorDecoration(
    context: Context,
    indicatorHeight: Int = 24.getDpInPx()
) : RecyclerView.ItemDecoration() {

    private val indicatorSize: Float by lazy { 4.getDpInPx().toFloat() }
    private val indicatorPadding: Float by lazy { 10.getDpInPx().toFloat() }

    /**
     * Both overrides use this value: each item gets 1.5 times it as bottom space, and the dots sit
     * 0.66 times it above the bottom edge, which puts them inside that space.
     */
    val indicatorHeight = indicatorHeight.toFloat()

    private val highlightPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.primaryFill)
        }
    }

    private val defaultPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.primaryFillDisabled)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Nothing is drawn when there is no adapter or there are fewer than two items.
        val itemCount = parent.adapter?.itemCount?.takeIf { it >= 2 } ?: return
        // For example, 3 items of 4dp with 10dp gaps span 3*4 + 2*10 = 32dp, and the next line
        // centres that span.
        val totalIndicatorWidth = itemCount * indicatorSize + ((itemCount - 1) * indicatorPadding)

        val indicatorStartX = (parent.width - totalIndicatorWidth) / 2.0f

        val indicatorPosY = parent.height - indicatorHeight * 0.66f

        // The layout manager must be a LinearLayoutManager, or this cast throws; when no item is
        // visible, no dots are drawn.
        val activePosition =
            (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION } ?: return

        drawIndicators(c, indicatorStartX, indicatorPosY, itemCount, activePosition)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = (indicatorHeight * 1.5).toInt()
    }

    private fun drawIndicators(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int,
        activePosition: Int
    ) {
        val itemWidth = indicatorSize + indicatorPadding
        var startX = indicatorStartX

        for (i in 0 until itemCount) {
            val paint = if (activePosition == i) highlightPaint else defaultPaint
            canvas.drawCircle(startX + indicatorSize / 2, indicatorPosY, indicatorSize / 2, paint)
            startX += itemWidth
        }
    }
}
