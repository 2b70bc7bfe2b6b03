/*
 * Supplies the list framework with the holder for the single skiday header row. The row type is
 * recognised by an instance check against the header object. The view holder's bind does nothing,
 * because the header carries no data to show.
 */
package cc.belbero.skilineuikit.screens.skidays.types.singleSkidayHeader

import android.view.LayoutInflater
import android.view.ViewGroup
import cc.belbero.skilineuikit.databinding.ListItemSingleSkidayHeaderBinding
import cc.belbero.skilineuikit.screens.skidays.SINGLE_SKIDAY_HEADER_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class SingleSkidayHeaderHolderWrapper : ListItemHolderWrapper<SingleSkidayHeaderUiModel, ListItemSingleSkidayHeaderBinding> {
  override val type: Int = SINGLE_SKIDAY_HEADER_HOLDER_TYPE
  override fun isActualType(item: Any) = item is SingleSkidayHeaderUiModel
  /**
   * The layout is inflated with the parent only for layout parameters and is not attached, leaving
   * the list to add the row itself.
   */
  override fun createHolder(parent: ViewGroup): ListItemViewHolder<SingleSkidayHeaderUiModel, ListItemSingleSkidayHeaderBinding> = ViewHolder(ListItemSingleSkidayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  class ViewHolder(binding: ListItemSingleSkidayHeaderBinding) : ListItemViewHolder<SingleSkidayHeaderUiModel, ListItemSingleSkidayHeaderBinding>(binding) {
    override fun bind(item: SingleSkidayHeaderUiModel) {
    }
  }
}
