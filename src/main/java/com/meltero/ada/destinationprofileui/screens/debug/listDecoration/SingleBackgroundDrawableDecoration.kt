/*
 * Draws one shared drawable behind each item the predicate accepts. The drawable is stretched
 * across the list's cross axis and extends past the item's own edges along the scrolling axis by
 * the padding. It is loaded once and repositioned with setBounds before every draw, so its bounds
 * are always those of the last item drawn. A null predicate decorates every item.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class SingleBackgroundDrawableDecoration(
    context: Context,
    @DrawableRes private val backgroundRes: Int,
    private val decorationPadding: DecorationPadding,
    /** [RecyclerView.VERTICAL] or [RecyclerView.HORIZONTAL] */
    private val orientation: Int = RecyclerView.VERTICAL,
    private val predicate: DrawableDecorationPredicate? = null,
) : DrawableDecoration {

    /**
     * The context is used only here and not kept, and the !! makes construction throw if
     * getDrawable returns null.
     */
    private val backgroundDrawable: Drawable = ContextCompat.getDrawable(context, backgroundRes)!!

    override fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (predicate == null || predicate.isApplicable(view, positionInParent, parent, state)) {
            // Any orientation other than these two matches no branch and draws nothing.
            when (orientation) {
                RecyclerView.VERTICAL -> backgroundDrawable.apply {

                    // With the fragment's padding, zero parent padding, and an item from 200 to
                    // 300, bounds are left 50, top 190, bottom 310, right the parent's width minus
                    // 50.
                    var left = parent.paddingStart.toFloat()
                    left += decorationPadding.startPadding ?: 0f

                    // Uses view.top rather than view.y, so the background stays at the item's
                    // layout position while a translation moves the item.
                    var top = view.top.toFloat()
                    top -= decorationPadding.topPadding ?: 0f

                    var right = (parent.width - parent.paddingEnd).toFloat()
                    right -= decorationPadding.endPadding ?: 0f

                    var bottom = view.bottom.toFloat()
                    bottom += decorationPadding.bottomPadding ?: 0f

                    // toInt truncates toward zero, so a computed 10.7 becomes 10, and fractional
                    // paddings lose less than a pixel per edge.
                    setBounds(
                        left.toInt(),
                        top.toInt(),
                        right.toInt(),
                        bottom.toInt()
                    )
                    draw(c)
                }

                // Mirrors the vertical case: the item's left and right edges are pushed out by
                // start and end padding, and the height spans the parent minus its padding. With
                // zero parent padding, a height of 800, an item from 100 to 300 and padding
                // 50/10/50/10, the bounds are 50, 10, 350, 790.
                RecyclerView.HORIZONTAL -> backgroundDrawable.apply {

                    var left = view.left.toFloat()
                    left -= decorationPadding.startPadding ?: 0f

                    var top = parent.paddingTop.toFloat()
                    top += decorationPadding.topPadding ?: 0f

                    var right = view.right.toFloat()
                    right += decorationPadding.endPadding ?: 0f

                    var bottom = (parent.height - parent.paddingBottom).toFloat()
                    bottom -= decorationPadding.bottomPadding ?: 0f

                    setBounds(
                        left.toInt(),
                        top.toInt(),
                        right.toInt(),
                        bottom.toInt()
                    )
                    draw(c)
                }
            }
        }
    }
}
