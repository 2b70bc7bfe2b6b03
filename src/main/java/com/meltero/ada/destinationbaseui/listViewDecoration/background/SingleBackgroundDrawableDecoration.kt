/*
 * Draws one drawable behind a single list child. Across the list, it spans the content area inside
 * the list's padding, narrowed by the decoration padding. Along the main axis, it covers the child
 * and reaches beyond it by that padding. The drawable is loaded once at construction and reused,
 * with its bounds reset on every draw call. An optional predicate decides for each child whether
 * anything is drawn, and the orientation picks which of the child's edges set the main-axis
 * extent.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class SingleBackgroundDrawableDecoration(
    context: Context,
    @DrawableRes
    private val backgroundRes: Int,
    private val decorationPadding: DecorationPadding,
    private val orientation: Int = LinearLayout.VERTICAL,
    private val predicate: DrawableDecorationPredicate? = null,
) : DrawableDecoration {

    /**
     * Resolved once at construction. The !! throws if getDrawable returns null, so a bad resource
     * fails when the decoration is created rather than while drawing.
     */
    private val backgroundDrawable: Drawable = ContextCompat.getDrawable(context, backgroundRes)!!

    override fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Without a predicate every child gets a background; with one, a false answer skips this
        // child entirely.
        predicate?.let {
            if (!it.isApplicable(view, positionInParent, parent, state)) {
                return
            }
        }

        // Any orientation value other than the two LinearLayout constants draws nothing.
        when (orientation) {
            LinearLayout.VERTICAL -> {
                // Spans the list width inside its padding, inset by start and end, and reaches
                // above and below the child by top and bottom. E.g. paddingStart 16, start 8 gives
                // left 24.
                backgroundDrawable.setBounds(
                    (parent.paddingStart.toFloat() + (decorationPadding.startPadding
                        ?: 0f)).toInt(),
                    (view.top.toFloat() - (decorationPadding.topPadding
                        ?: 0f)).toInt(),
                    (parent.width - parent.paddingEnd.toFloat() - (decorationPadding.endPadding
                        ?: 0f)).toInt(),
                    (view.bottom.toFloat() + (decorationPadding.bottomPadding
                        ?: 0f)).toInt(),
                )
                backgroundDrawable.draw(c)
            }
            // This mirrors the vertical case. The drawable spans the list height inside its top
            // and bottom padding, narrowed by top and bottom. It reaches past the child's left and
            // right edges by start and end. For example, view.left 100 with start 8 gives left 92.
            LinearLayout.HORIZONTAL -> {
                backgroundDrawable.setBounds(
                    (view.left.toFloat() - (decorationPadding.startPadding ?: 0f)).toInt(),
                    (parent.paddingTop.toFloat() + (decorationPadding.topPadding
                        ?: 0f)).toInt(),
                    (view.right.toFloat() + (decorationPadding.endPadding ?: 0f)).toInt(),
                    (parent.height.toFloat() - parent.paddingBottom.toFloat() - (decorationPadding.bottomPadding
                        ?: 0f)).toInt(),
                )
                backgroundDrawable.draw(c)
            }
        }
    }
}
