/*
 * Renders the section header rows of the settings list. The wrapper accepts only HeaderUiModel
 * items, inflates the header layout and shows the title in upper case.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsHeaderBinding

class HeaderHolderWrapper : ListItemHolderWrapper<HeaderUiModel, ViewholderSettingsHeaderBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is HeaderUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<HeaderUiModel, ViewholderSettingsHeaderBinding> {
        return object : ListItemViewHolder<HeaderUiModel, ViewholderSettingsHeaderBinding>(
            ViewholderSettingsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            override fun bind(item: HeaderUiModel) {
                // Shows the title that was upper-cased once when the model was built, so no case
                // conversion runs on each bind.
                viewBinding.tvTitle.text = item.upperCaseTitle
            }
        }
    }

    /**
     * View type 3 for headers.
     */
    override val type: Int = 3
}
