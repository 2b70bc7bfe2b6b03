/*
 * Decides whether a ranking list row gets a divider below it: never after the last visible child,
 * never when the superclass check fails, and never on either side of the current user's row. The
 * row and the one after it are read from the adapter only when the adapter implements
 * ListUiModelProvider; otherwise the superclass result decides.
 */
package cc.belbero.skilineuikit.screens.media.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.ADrawableDecorationPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.DrawableDecorationPredicate

class DividerRankingDrawablePredicate(predicate: DrawableDecorationPredicate? = null) :
    ADrawableDecorationPredicate(predicate) {

    override fun isApplicable(
        view: View,
        positionInParent: Int,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean {
        // This is a child index, not an adapter position: with 5 attached children lastIndex is 4,
        // so child 4 gets no divider.
        val lastIndex = parent.childCount - 1
        // No divider after the last visible child
        if (positionInParent >= lastIndex) {
            return false
        }
        // 1. Basic predicates check
        if (!super.isApplicable(view, positionInParent, parent, state)) {
            return false
        }

        val bindingAdapterPosition = parent.getChildViewHolder(view).bindingAdapterPosition
        // 2. Check if the current item is NOT the logged-in user
        if (bindingAdapterPosition < parent.adapter?.itemCount ?: 0) {
            if( parent.adapter is ListUiModelProvider<*>){
                val uiItem = (parent.adapter as ListUiModelProvider<*>).getUiItem(bindingAdapterPosition)
                if (uiItem is VideoRankingUiModel && uiItem.isCurrentUser) {
                    return false
                }
            }
        }

        // 3. Check if the NEXT item is NOT the logged-in user
        val nextPosition = bindingAdapterPosition + 1
        // A missing adapter counts as 0 items; a next item that is not a VideoRankingUiModel, such
        // as a title, falls through to true.
        if (nextPosition < parent.adapter?.itemCount ?: 0) {
            if( parent.adapter is ListUiModelProvider<*>){
                val uiItem = (parent.adapter as ListUiModelProvider<*>).getUiItem(nextPosition)
                if (uiItem is VideoRankingUiModel) {
                    return !uiItem.isCurrentUser
                }
            }
        }

        return true
    }

}
