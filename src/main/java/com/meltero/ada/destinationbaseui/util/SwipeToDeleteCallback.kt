/*
 * Lets rows be swiped left but not dragged, and paints a coloured strip in the space the row
 * uncovers as it moves. canDelete gets the row's adapter position and can turn swiping off for
 * that row.
 */
package com.meltero.ada.destinationbaseui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe left to delete: the row slides over a coloured background. Rows whose position canDelete
 * refuses cannot be swiped. Subclasses handle onSwiped.
 */
abstract class SwipeToDeleteCallback(
    context: Context,
    private val canDelete: (Int) -> Boolean = { true },
    backgroundColor: Int = context.getColor(com.meltero.ada.destinationresources.R.color.dangerFill)
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(backgroundColor)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    // Returning 0 disables swiping for this row. The position passed to canDelete can be
    // NO_POSITION while the row is changing.
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (canDelete(viewHolder.bindingAdapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // The strip runs from the row's right edge back by dX, which is negative when swiping
        // left. For example, a right edge of 1080 with dX of -200 gives a strip from 880 to 1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        // The strip is drawn before super, so the moving row is drawn over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
