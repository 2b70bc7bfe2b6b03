/*
 * Draws dividers under a RecyclerView's visible children, inset on each side by getDpInPx(16). For
 * each adapter position it asks the CountryItemDecorationInterface whether the child is a header
 * or sits directly above one, and such children get no divider.
 */
package com.meltero.ada.destinationbaseui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

/**
 * Draws a divider below the items of a [RecyclerView] that are neither headers nor directly above a header.
 */

class CountryItemDecoration(private val context: Context, private val countryItemDecorationInterface: CountryItemDecorationInterface) : RecyclerView.ItemDecoration() {

    private val paddingHorizontal: Int = getDpInPx(16)

    /**
     * Loaded lazily on first draw; requireNotNull throws if the resource resolves to no drawable.
     */
    private val divider: Drawable by lazy {
        requireNotNull(ContextCompat.getDrawable(context, R.drawable.background_recycler_divider))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + paddingHorizontal
        val right = parent.width - parent.paddingRight - paddingHorizontal
        // Stops one before the last visible child, so the lowest child on screen never gets a
        // divider; with fewer than two children the loop does not run.
        val end = parent.childCount - 2
        for (i in 0..end) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            val isHeader = countryItemDecorationInterface.isHeader(adapterPosition)
            val isItemAboveHeader = countryItemDecorationInterface.isItemAboveHeader(adapterPosition)

            if (!isHeader && !isItemAboveHeader) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider sits inside the child's bottom edge: a child bottom of 500, margin 0
                // and a 2 px divider give a span from 498 to 500.
                val top: Int = child.bottom + params.bottomMargin - divider.intrinsicHeight
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    interface CountryItemDecorationInterface {
        fun isHeader(itemPosition: Int): Boolean
        fun isItemAboveHeader(itemPosition: Int): Boolean
    }
}
