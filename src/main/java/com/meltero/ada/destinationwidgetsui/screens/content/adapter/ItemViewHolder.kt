/*
 * Defines the contract every grid holder follows: bind on each use, and cancelRequests when the
 * view is recycled. It also holds the shared constraint logic that sizes an item's image card by
 * layout.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: GridItem, clickListener: ClickContentGridListener)

    abstract fun cancelRequests()

    /**
     * Works on a clone of the layout's current constraints and writes them back with applyTo, so
     * only the image card's height or ratio changes. Example: a BIG item fixes the card height to
     * BIG_GRID_IMAGE_HEIGHT. Any other layout gets the SMALL_GRID_IMAGE_RATIO ratio instead, and
     * the whole item layout gets wrap-content params with a 16 dp end margin, converted to pixels
     * for this display.
     */
    protected fun ensureCorrectSize(gridItem: GridItem, contentLayout: ConstraintLayout, contentImage: CardView) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(contentLayout)
        if (gridItem.gridLayout == GridLayout.BIG) {
            constraintSet.constrainHeight(contentImage.id, BIG_GRID_IMAGE_HEIGHT)
        } else {
            constraintSet.setDimensionRatio(contentImage.id, SMALL_GRID_IMAGE_RATIO)
            val metrics: DisplayMetrics = contentLayout.resources.displayMetrics
            val marginEnd: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
            // These new params replace whatever contentLayout had before, so in the small case its
            // earlier size and margins are dropped.
            val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, marginEnd.toInt(), 0)
            contentLayout.layoutParams = layoutParams
        }
        constraintSet.applyTo(contentLayout)
    }

    companion object {
        const val SMALL_GRID_IMAGE_RATIO = "152:101"
        /**
         * Computed once by getDpInPx(220) when the companion is first used.
         */
        internal val BIG_GRID_IMAGE_HEIGHT = getDpInPx(220)
    }
}
