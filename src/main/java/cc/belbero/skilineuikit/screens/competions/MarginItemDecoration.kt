/*
 * Puts the fixed margin rect around every RecyclerView item, unless shouldAddMargin returns false
 * for that item's adapter position.
 */
package cc.belbero.skilineuikit.screens.competions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val margin: Rect) : RecyclerView.ItemDecoration() {
    var shouldAddMargin: ((position: Int) -> Boolean)? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // With no predicate set, every item gets the margin. Otherwise the offsets stay at the
        // zero set by super. The position can be RecyclerView.NO_POSITION (-1) for a view being
        // removed, so the predicate must handle that value.
        val shouldAdd = shouldAddMargin?.invoke(pos) ?: true
        if (shouldAdd) {
            outRect.top = margin.top
            outRect.right = margin.right
            outRect.bottom = margin.bottom
            outRect.left = margin.left
        }
    }
}
