/*
 * GridLayoutManager that resizes item layout params made by its three generate methods to a
 * fraction of the RecyclerView's space along the scroll axis, overriding the XML size.
 * GridLayoutManager still handles the cross axis and spans.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomSizeGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 1,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Share of the available length given to each item; a vertical list 1000 px tall gives items
     * 500 px high.
     */
    private var ratio = 0.5f

    /**
     * With clipToPadding, the padding is excluded because items are clipped inside it.
     */
    private fun getHorizontalSpace(): Int =
        if (clipToPadding) width - paddingStart - paddingEnd else width

    private fun getVerticalSpace(): Int =
        if (clipToPadding) height - paddingTop - paddingBottom else height

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).scaledLayoutParams()
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return super.generateLayoutParams(context, attrs).scaledLayoutParams()
    }

    /**
     * Reads the current width or height, so params made before layout can get 0.
     */
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> {
                width = (getHorizontalSpace() * ratio).toInt()
            }
            VERTICAL -> {
                height = (getVerticalSpace() * ratio).toInt()
            }
        }
        return this
    }

}
