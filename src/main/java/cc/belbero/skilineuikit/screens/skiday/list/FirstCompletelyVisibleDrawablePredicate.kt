/*
 * Narrows a drawable decoration so it applies only to the first completely visible item of a
 * linear list, and only once the wrapped base predicate has passed.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.ADrawableDecorationPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class FirstCompletelyVisibleDrawablePredicate(
    predicate: DrawableDecorationPredicate? = null
) : ADrawableDecorationPredicate(predicate) {
    override fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean {
        if (super.isApplicable(view, positionInParent, parent, state)) {
            val layoutManager = parent.layoutManager
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            // This is null when the layout manager is not a LinearLayoutManager, which makes the
            // result false; GridLayoutManager extends it, so it counts. For example, a first fully
            // visible position of 3 matches only the view at adapter position 3.
            val firstVisiblePosition = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
            val viewPosition = parent.getChildAdapterPosition(view)
            return firstVisiblePosition != null && firstVisiblePosition == viewPosition
        }
        return false
    }
}
