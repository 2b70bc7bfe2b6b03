/*
 * Builds and binds the list row for a ticket the user has already filled in. The wrapper passes
 * its isClickable flag and three callbacks into every holder. bind sets the enabled state,
 * selection border and radio icon, image, title, number and optional zip code, and shows or hides
 * the edit button. It routes edit, delete and row taps to the callbacks, and isLoading controls
 * both the delete button and the progress bar.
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
import com.meltero.ada.destinationwidgetsui.databinding.ItemTicketAcquisitionSelectBinding
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class FilledTicketHolderWrapper(
  private val isClickable: Boolean,
  private val onEdit: (item: TicketItem.FilledTicketUiModel) -> Unit,
  private val deleteClickCallback: (position: Int, item: TicketItem.FilledTicketUiModel) -> Unit,
  private val itemClickCallback: (item: TicketItem.FilledTicketUiModel) -> Unit,
) : ListItemHolderWrapper<TicketItem.FilledTicketUiModel, ItemTicketAcquisitionSelectBinding> {

  override val type: Int = ACQUISITION_FILLED_HOLDER_TYPE

  override fun isActualType(item: Any): Boolean = item is TicketItem.FilledTicketUiModel

  override fun createHolder(parent: ViewGroup): ListItemViewHolder<TicketItem.FilledTicketUiModel, ItemTicketAcquisitionSelectBinding> {
    val binding = ItemTicketAcquisitionSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, isClickable, onEdit, deleteClickCallback, itemClickCallback)
  }

  private class ViewHolder(
    binding: ItemTicketAcquisitionSelectBinding,
    private val isClickable: Boolean,
    private val editCallback: (item: TicketItem.FilledTicketUiModel) -> Unit,
    private val deleteClickCallback: (position: Int, item: TicketItem.FilledTicketUiModel) -> Unit,
    private val itemClickCallback: (item: TicketItem.FilledTicketUiModel) -> Unit,
  ) : ListItemViewHolder<TicketItem.FilledTicketUiModel, ItemTicketAcquisitionSelectBinding>(binding) {

    override fun bind(item: TicketItem.FilledTicketUiModel) {
      // The flag comes from the wrapper, so every row gets the same enabled state whatever the
      // item.
      viewBinding.root.isEnabled = isClickable

      if (item.isSelected) {
        // A selected card gets a 2 dp border, converted to pixels on each bind, and 0 removes it.
        viewBinding.root.strokeWidth = 2.dpToPx
        viewBinding.ivSelection.setImageResource(R.drawable.ic_radio_selected_dot)
      } else {
        viewBinding.root.strokeWidth = 0
        viewBinding.ivSelection.setImageResource(R.drawable.ic_radio_empty)
      }
      // Selection and selectability are independent: a selected item that is not selectable keeps
      // the border but hides the radio icon.
      viewBinding.ivSelection.visibility = if (item.isSelectable) View.VISIBLE else View.GONE

      viewBinding.ivIcon.setImageUrl(
        imageUrl = item.imageSource,
        defaultImage = item.imageId,
        preset = ImagePreset.list,
      )

      viewBinding.tvTitle.text = item.title.text(viewBinding.tvTitle.resources)
      viewBinding.tvNumber.text = item.number

      // The label and the value share one null check, so they appear or hide together. The text
      // falls back to empty, so a recycled view drops a previous zip code.
      viewBinding.tvZipLabel.visibility = if (item.zipCode != null) View.VISIBLE else View.GONE
      viewBinding.tvZip.visibility = if (item.zipCode != null) View.VISIBLE else View.GONE
      viewBinding.tvZip.text = item.zipCode ?: ""

      viewBinding.btnEdit.visibility = if (item.isEditAvailable) View.VISIBLE else View.GONE
      viewBinding.btnEdit.setOnClickListener {
        editCallback.invoke(item)
      }

      // While isLoading is true, delete is disabled and pbLoading is shown at the end of bind.
      viewBinding.btnDelete.isEnabled = !item.isLoading
      viewBinding.btnDelete.setOnClickListener {
        // bindingAdapterPosition is read at tap time, not at bind time. It can be
        // RecyclerView.NO_POSITION if the holder is no longer bound.
        deleteClickCallback(bindingAdapterPosition, item)
      }

      viewBinding.root.setOnClickListener {
        itemClickCallback(item)
      }

      viewBinding.pbLoading.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }
  }
}
