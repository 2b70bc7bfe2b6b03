/*
 * Lays out a grid in which every child gets a width for two columns across the screen and a
 * wrap_content height. This holds whether the layout params are default, copied or inflated from
 * XML. A 20dp margin on each side and a 16dp gap between columns are subtracted first.
 */
package com.meltero.ada.destinationmap.content

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils

class MapContentLayoutManager(
    private val context: Context,
    spanCount: Int = 1,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    private val sideMargin = 20.getDpInPx()
    private val betweenMargin = 16.getDpInPx()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return super.generateDefaultLayoutParams().apply {
            // This return leaves the function with the scaled params, which are the same object
            // the superclass produced.
            return scaledLayoutParams(this)
        }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).apply {
            return scaledLayoutParams(this)
        }
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).apply {
            return scaledLayoutParams(this)
        }
    }

    /**
     * Example: a 1080px-wide screen at density 3 gives side margins of 60 and a gap of 48, so
     * allMargins is 168 and width is 540 - 84 = 456 before getAspectWidth. Half the screen is used
     * whatever spanCount is.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        layoutParams.apply {
            // Calculate the full space between items in the grid.
            val allMargins = (sideMargin + sideMargin) + betweenMargin
            // Divide with a single between item margin on each side by two.
            val width = (ScreenUtils.getScreenWidth(context) / 2) - (allMargins / 2)

            height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.width = ScreenUtils.getAspectWidth(context, width)
        }

        return layoutParams
    }

}
