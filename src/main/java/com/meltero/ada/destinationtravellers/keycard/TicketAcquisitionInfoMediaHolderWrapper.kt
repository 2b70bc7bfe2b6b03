/*
 * Supplies the list framework with a holder for ticket media rows. isActualType routes any
 * TicketMediaUiModel to this wrapper, createHolder inflates the image row, and the nested holder
 * binds the localized image and title.
 */
package com.meltero.ada.destinationtravellers.keycard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtravellers.databinding.ListItemTicketInfoImageBinding
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel

class TicketAcquisitionInfoMediaHolderWrapper : ListItemHolderWrapper<TicketMediaUiModel, ListItemTicketInfoImageBinding> {

    override val type: Int = 0

    override fun createHolder(
        parent: ViewGroup
    ): ListItemViewHolder<TicketMediaUiModel, ListItemTicketInfoImageBinding> {
        // attachToRoot is false, so the row is not added to parent here; the list attaches it
        // itself.
        val viewBinding = ListItemTicketInfoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun isActualType(item: Any): Boolean {
        return item is TicketMediaUiModel
    }

    private class ViewHolder(
        binding: ListItemTicketInfoImageBinding
    ): ListItemViewHolder<TicketMediaUiModel, ListItemTicketInfoImageBinding>(binding) {

        override fun bind(item: TicketMediaUiModel) = with(viewBinding) {
            // The image is loaded from the localized URL, with the placeholder drawable and the
            // content preset passed along.
            ivImage.setImageUrl(item.imageUrl.getLocalized(), R.drawable.image_placeholder, ImagePreset.content)
            // A null title, or null localized text, leaves the title empty instead of showing
            // "null".
            tvTitle.text = item.titleUrl?.getLocalized().orEmpty()
        }
    }
}
