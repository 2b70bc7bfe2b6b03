package cc.belbero.skilineuikit.screens.addticket

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical margin above the first item and below every item; horizontal margin on both sides.
 */
class RecyclerMarginItemDecoration(
    private val verticalMarginPx: Int = 0,
    private val marginHorizontalDp: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = verticalMarginPx
        outRect.bottom = verticalMarginPx
        outRect.left = marginHorizontalDp
        outRect.right = marginHorizontalDp
    }
}
