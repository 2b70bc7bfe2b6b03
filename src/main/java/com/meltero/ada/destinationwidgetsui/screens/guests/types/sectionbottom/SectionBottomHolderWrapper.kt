/*
 * Supplies the guests list with a view holder for the bottom section decoration. It reports
 * SECTION_BOTTOM_HOLDER_TYPE as its view type, claims only the SectionBottomUiModel item, and
 * inflates a holder whose bind does nothing because the layout shows no item data.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.sectionbottom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemGuestsSectionBottomBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.types.SECTION_BOTTOM_HOLDER_TYPE

internal class SectionBottomHolderWrapper : ListItemHolderWrapper<SectionBottomUiModel, ItemGuestsSectionBottomBinding> {

    override val type: Int
        get() = SECTION_BOTTOM_HOLDER_TYPE

    /**
     * A plain type check: SectionBottomUiModel is a singleton object, so that one instance is the
     * only item this wrapper accepts.
     */
    override fun isActualType(item: Any): Boolean {
        return item is SectionBottomUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SectionBottomUiModel, ItemGuestsSectionBottomBinding> {
        // Passing parent supplies layout params, while false leaves attaching the view to the
        // caller.
        val binding = ItemGuestsSectionBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : ListItemViewHolder<SectionBottomUiModel, ItemGuestsSectionBottomBinding>(binding) {
            override fun bind(item: SectionBottomUiModel) {
                // Static section decoration, nothing to bind
            }
        }
    }
}
