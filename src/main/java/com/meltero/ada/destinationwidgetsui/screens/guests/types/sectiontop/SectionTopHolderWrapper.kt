/*
 * Provides the guests list with the view holder for the top section decoration. It exposes
 * SECTION_TOP_HOLDER_TYPE, accepts only SectionTopUiModel, and builds a holder with an empty bind,
 * since the inflated layout is fixed content.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.sectiontop

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemGuestsSectionTopBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.types.SECTION_TOP_HOLDER_TYPE

internal class SectionTopHolderWrapper : ListItemHolderWrapper<SectionTopUiModel, ItemGuestsSectionTopBinding> {

    override val type: Int
        get() = SECTION_TOP_HOLDER_TYPE

    /**
     * SectionTopUiModel is a single object instance, so only that instance passes this check.
     */
    override fun isActualType(item: Any): Boolean {
        return item is SectionTopUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SectionTopUiModel, ItemGuestsSectionTopBinding> {
        // attachToRoot is false, so the caller attaches the inflated view.
        val binding = ItemGuestsSectionTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : ListItemViewHolder<SectionTopUiModel, ItemGuestsSectionTopBinding>(binding) {
            override fun bind(item: SectionTopUiModel) {
                // Static section decoration, nothing to bind
            }
        }
    }
}
