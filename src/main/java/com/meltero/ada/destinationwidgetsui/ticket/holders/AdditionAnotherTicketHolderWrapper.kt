/*
 * Supplies the list framework with the holder for the add-another row. isActualType routes
 * AdditionAnotherUiModel items here, createHolder inflates the row layout, and bind attaches a
 * click listener that passes the bound item to the callback given at construction. The row shows
 * no item data and only forwards taps.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemTicketAcquisitionAddAnotherBinding
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class AdditionAnotherTicketHolderWrapper(
  private val itemClickCallback: (item: TicketItem.AdditionAnotherUiModel) -> Unit,
) : ListItemHolderWrapper<TicketItem.AdditionAnotherUiModel, ItemTicketAcquisitionAddAnotherBinding> {

  override val type: Int = ACQUISITION_ADDITION_ANOTHER_HOLDER_TYPE

  override fun isActualType(item: Any): Boolean = item is TicketItem.AdditionAnotherUiModel

  override fun createHolder(parent: ViewGroup): ListItemViewHolder<TicketItem.AdditionAnotherUiModel, ItemTicketAcquisitionAddAnotherBinding> {
    // attachToRoot is false because the RecyclerView adds the view to parent itself.
    val binding = ItemTicketAcquisitionAddAnotherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, itemClickCallback)
  }

  private class ViewHolder(
    binding: ItemTicketAcquisitionAddAnotherBinding,
    private val itemClickCallback: (item: TicketItem.AdditionAnotherUiModel) -> Unit,
  ) : ListItemViewHolder<TicketItem.AdditionAnotherUiModel, ItemTicketAcquisitionAddAnotherBinding>(binding) {

    override fun bind(item: TicketItem.AdditionAnotherUiModel) {
      // The listener is replaced on every bind, so a recycled holder reports the item it currently
      // shows.
      viewBinding.root.setOnClickListener {
        itemClickCallback(item)
      }
    }
  }
}
