/*
 * Draws a divider drawable across the list at the bottom of one child, on children the optional
 * predicate accepts. The four bounds fields are scratch state, overwritten on every call and read
 * only within it.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.foreground

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.DrawableDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class DividerForegroundDecoration(
    private val divider: Drawable,
    private val decorationPadding: DecorationPadding,
    private val predicate: DrawableDecorationPredicate? = null,
) : DrawableDecoration {

    private var dividerLeft = 0
    private var dividerRight = 0
    private var dividerTop = 0
    private var dividerBottom = 0

    override fun draw(
        c: Canvas,
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        predicate?.let {
            if (!it.isApplicable(view, positionInParent, parent, state)) {
                return
            }
        }

        // Left is measured from the list's own edge, ignoring its padding, and right is the width
        // minus end. The divider ends at the child's bottom plus the bottom padding. For example,
        // with view.bottom 100, bottom 4 and intrinsicHeight 2, top is 102 and bottom is 104.
        dividerLeft = decorationPadding.startPadding?.toInt() ?: 0
        dividerRight = parent.width - (decorationPadding.endPadding?.toInt() ?: 0)
        dividerTop = view.bottom + (decorationPadding.bottomPadding?.toInt() ?: 0) - divider.intrinsicHeight
        dividerBottom = dividerTop + divider.intrinsicHeight
        divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
        divider.draw(c)
    }
}
