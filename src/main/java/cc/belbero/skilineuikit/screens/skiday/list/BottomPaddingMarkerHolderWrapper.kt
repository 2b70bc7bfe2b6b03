/*
 * Gives BottomPaddingMarkerUiModel items a row of their own, so the marker takes up a list
 * position whose space comes only from the inflated layout. Matching, inflation and the type key
 * follow the same wrapper pattern as the other rows; binding does no work.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemBottomPaddingMarkerBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.BottomPaddingMarkerUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

internal class BottomPaddingMarkerHolderWrapper :
    ListItemHolderWrapper<BottomPaddingMarkerUiModel, ListItemBottomPaddingMarkerBinding> {

    override fun isActualType(item: Any): Boolean = item is BottomPaddingMarkerUiModel

    /**
     * The layout is inflated detached from the parent and handed to the holder unchanged; no model
     * data ever reaches it.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BottomPaddingMarkerUiModel, ListItemBottomPaddingMarkerBinding> =
        ViewHolder(
            ListItemBottomPaddingMarkerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override val type: Int = SKI_DAY_BOTTOM_PADDING_MARKER

    class ViewHolder(
        binding: ListItemBottomPaddingMarkerBinding
    ) : ListItemViewHolder<BottomPaddingMarkerUiModel, ListItemBottomPaddingMarkerBinding>(
        binding
    ) {
        /**
         * The marker model carries nothing to show, so a recycled holder needs no reset between
         * items.
         */
        override fun bind(item: BottomPaddingMarkerUiModel) {
            // nothing to do here
        }
    }
}
