/*
 * Builds and binds list rows for rating items. isActualType matches RatingUiModel, createHolder
 * inflates the row, and bind sends thumbs-down and thumbs-up taps to the model's onClick as false
 * and true.
 */
package cc.belbero.skilineuikit.screens.skidays.types.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemRatingBinding
import cc.belbero.skilineuikit.screens.skidays.RATING_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class RatingHolderWrapper : ListItemHolderWrapper<RatingUiModel, ListItemRatingBinding> {

    override fun isActualType(item: Any) = item is RatingUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<RatingUiModel, ListItemRatingBinding> {
        val viewBinding =
            ListItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override val type: Int = RATING_HOLDER_TYPE

    class ViewHolder(viewBinding: ListItemRatingBinding) :
        ListItemViewHolder<RatingUiModel, ListItemRatingBinding>(viewBinding) {
        override fun bind(item: RatingUiModel) {
            // Both listeners are replaced on each bind, so a recycled row calls back into the
            // model it currently shows.
            viewBinding.imageButtonThumbsDown.setOnClickListener {
                item.onClick(false)
            }
            viewBinding.imageButtonThumbsUp.setOnClickListener {
                item.onClick(true)
            }
        }
    }
}
