/*
 * Builds and binds the list row for an AdditionTicketUiModel offered for selection. The wrapper
 * matches items by type and hands both callbacks to each holder it creates. bind then shows the
 * selection state through the card stroke and radio icon, loads the icon image, and resolves the
 * title and subtitle against the view's resources. It also wires the more-info link and the
 * whole-row tap to their callbacks.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationwidgetsui.databinding.ItemTicketAcquisitionAddBinding
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class AdditionTicketHolderWrapper(
  private val moreInfoClickCallback: (item: TicketItem.AdditionTicketUiModel) -> Unit,
  private val itemClickCallback: (item: TicketItem.AdditionTicketUiModel) -> Unit,
) : ListItemHolderWrapper<TicketItem.AdditionTicketUiModel, ItemTicketAcquisitionAddBinding> {

  override val type: Int = ACQUISITION_ADDITION_HOLDER_TYPE

  override fun isActualType(item: Any): Boolean = item is TicketItem.AdditionTicketUiModel

  override fun createHolder(parent: ViewGroup): ListItemViewHolder<TicketItem.AdditionTicketUiModel, ItemTicketAcquisitionAddBinding> {
    val binding = ItemTicketAcquisitionAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, moreInfoClickCallback, itemClickCallback)
  }

  internal class ViewHolder(
    binding: ItemTicketAcquisitionAddBinding,
    private val moreInfoClickCallback: (item: TicketItem.AdditionTicketUiModel) -> Unit,
    private val itemClickCallback: (item: TicketItem.AdditionTicketUiModel) -> Unit,
  ) : ListItemViewHolder<TicketItem.AdditionTicketUiModel, ItemTicketAcquisitionAddBinding>(binding) {

    /**
     * Never changes from 0, so unselected cards have no border.
     */
    private var strokeWidthNotSelected: Int = 0
    /**
     * 2 dp is converted to pixels on first use, and that value is reused for every later bind of
     * this holder.
     */
    private val strokeWidthSelected: Int by lazy { 2.dpToPx }

    override fun bind(item: TicketItem.AdditionTicketUiModel) {
      // Both branches set the stroke and the icon, because a recycled holder may still show the
      // previous item's selection.
      if (item.isSelected) {
        viewBinding.root.strokeWidth = strokeWidthSelected
        viewBinding.ivSelection.setImageResource(R.drawable.ic_radio_selected_dot)
      } else {
        viewBinding.root.strokeWidth = strokeWidthNotSelected
        viewBinding.ivSelection.setImageResource(R.drawable.ic_radio_empty)
      }

      viewBinding.ivIcon.setImageUrl(
        imageUrl = item.imageSource,
        defaultImage = item.imageId,
        preset = ImagePreset.list,
      )

      viewBinding.tvTitle.text = item.title.text(viewBinding.tvTitle.resources)
      viewBinding.tvDescription.text = item.subTitle.text(viewBinding.tvDescription.resources)

      // The link is hidden when information is null, but its listener is still set. Both listeners
      // capture the item from this bind.
      viewBinding.tvMoreInfo.visibility = if (item.information != null) View.VISIBLE else View.GONE
      viewBinding.tvMoreInfo.setOnClickListener {
        moreInfoClickCallback(item)
      }

      viewBinding.root.setOnClickListener {
        itemClickCallback(item)
      }
    }
  }
}
