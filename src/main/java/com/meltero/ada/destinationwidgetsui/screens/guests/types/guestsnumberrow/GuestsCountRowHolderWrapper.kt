/*
 * Builds and binds the counter row that shows a guest count with minus and plus buttons. The
 * wrapper claims `GuestsNumberRowUiModel` items under the count-row view type and inflates the row
 * layout into `GuestsCountRowViewHolder`. Each bind fills the number, title and optional subtitle,
 * then sets the button state from the model. Button taps only invoke the model's callbacks; the
 * holder never changes the count itself.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemGuestsRowBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.types.GUESTS_COUNT_ROW_HOLDER_TYPE

internal class GuestsCountRowHolderWrapper : ListItemHolderWrapper<GuestsNumberRowUiModel, ItemGuestsRowBinding> {

    override val type = GUESTS_COUNT_ROW_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is GuestsNumberRowUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<GuestsNumberRowUiModel, ItemGuestsRowBinding> {
        val binding = ItemGuestsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuestsCountRowViewHolder(binding)
    }

    class GuestsCountRowViewHolder(binding: ItemGuestsRowBinding) :
        ListItemViewHolder<GuestsNumberRowUiModel, ItemGuestsRowBinding>(binding) {
        override fun bind(item: GuestsNumberRowUiModel) = with(viewBinding) {
            val resources = root.resources
            tvNumber.text = item.numberOfGuests.toString()
            tvTitle.text = resources.getText(item.titleId)
            // A null `subtitleId` clears the text and hides the view, so a reused row never shows
            // an earlier row's subtitle.
            tvSubTitle.text = item.subtitleId?.let { resources.getText(it) } ?: ""
            tvSubTitle.visibility = if (item.subtitleId != null) View.VISIBLE else View.GONE

            // A disabled minus button stays visible but dimmed to 30% opacity. Its listener is
            // removed, so taps do nothing.
            ibMinus.alpha = if (item.isMinusEnabled) 1F else 0.3F
            when {
                item.isMinusEnabled -> ibMinus.setOnClickListener { item.onMinusClick.invoke() }
                else -> ibMinus.setOnClickListener(null)
            }

            // Plus always gets a listener here; any upper limit has to be enforced by
            // `onPlusClick`.
            ibPlus.setOnClickListener { item.onPlusClick.invoke() }
        }
    }
}
