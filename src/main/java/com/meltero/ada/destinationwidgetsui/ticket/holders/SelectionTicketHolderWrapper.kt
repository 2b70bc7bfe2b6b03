/*
 * Provides the list framework with the row kind for selection tickets: it recognises the model,
 * inflates the row layout and binds each model to its views. The two click callbacks given to the
 * wrapper are passed to every holder it creates, so taps on a row or on its more-info text report
 * the bound model back to the owner. The type property gives the framework a fixed view type for
 * this kind of row.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemTicketAcquisitionAddBinding
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class SelectionTicketHolderWrapper(
    private val moreInfoClickCallback: (ticketItem: TicketItem.SelectionTicketUiModel) -> Unit,
    private val itemClickCallback: (ticketItem: TicketItem.SelectionTicketUiModel) -> Unit
) : ListItemHolderWrapper<TicketItem.SelectionTicketUiModel, ItemTicketAcquisitionAddBinding> {

    /**
     * Claims an item only when it is a SelectionTicketUiModel.
     */
    override fun isActualType(item: Any): Boolean {
        return item is TicketItem.SelectionTicketUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<TicketItem.SelectionTicketUiModel, ItemTicketAcquisitionAddBinding> {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself.
        return ViewHolder(
            binding = ItemTicketAcquisitionAddBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            moreInfoClickCallback = moreInfoClickCallback,
            itemClickCallback = itemClickCallback
        )
    }

    private class ViewHolder(
        binding: ItemTicketAcquisitionAddBinding,
        private val moreInfoClickCallback: (ticketItem: TicketItem.SelectionTicketUiModel) -> Unit,
        private val itemClickCallback: (ticketItem: TicketItem.SelectionTicketUiModel) -> Unit

    ) : ListItemViewHolder<TicketItem.SelectionTicketUiModel, ItemTicketAcquisitionAddBinding>(binding) {
        /**
         * Each bind sets every view and listener again, so a recycled holder keeps nothing from
         * its previous item.
         */
        override fun bind(item: TicketItem.SelectionTicketUiModel) {
            // The trailing icon is always the right chevron; isSelected is not read here.
            viewBinding.ivSelection.setImageResource(R.drawable.ic_icon_ui_chevron_medium_right)

            // Loads the image from imageSource, with imageId as the default image.
            viewBinding.ivIcon.setImageUrl(
                imageUrl = item.imageSource,
                defaultImage = item.imageId,
                preset = ImagePreset.list,
            )

            viewBinding.tvTitle.text = item.title.text(viewBinding.tvTitle.resources)

            viewBinding.tvDescription.text =
                item.subTitle.text(viewBinding.tvDescription.resources)

            // The more-info text is hidden when the item has no information, but its listener is
            // still set.
            viewBinding.tvMoreInfo.isVisible = item.information != null
            // Both listeners capture the item from this bind, so a recycled holder reports its
            // current model.
            viewBinding.tvMoreInfo.setOnClickListener { moreInfoClickCallback(item) }
            viewBinding.root.setOnClickListener { itemClickCallback(item) }
        }
    }

    override val type: Int get() = ACQUISITION_SELECTION_HOLDER_TYPE
}
