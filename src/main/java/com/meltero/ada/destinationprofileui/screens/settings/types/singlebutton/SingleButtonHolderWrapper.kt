/*
 * Builds a tappable settings row with a single title. The wrapper claims SingleButtonUiModel items
 * and inflates the row unattached, so the parent's layout params apply but the list adds the view
 * itself. Binding copies the model's text into the title and installs its click handler on the
 * whole row.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsSingleButtonBinding

class SingleButtonHolderWrapper : ListItemHolderWrapper<SingleButtonUiModel, ViewholderSettingsSingleButtonBinding> {
    /**
     * This view type is distinct from the 9 and 6 used by the privacy and connection wrappers
     * shown here.
     */
    override val type = 8

    override fun isActualType(item: Any): Boolean = item is SingleButtonUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SingleButtonUiModel, ViewholderSettingsSingleButtonBinding> =
        object: ListItemViewHolder<SingleButtonUiModel, ViewholderSettingsSingleButtonBinding>(
            ViewholderSettingsSingleButtonBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        ) {
            override fun bind(item: SingleButtonUiModel) {
                viewBinding.tvTitle.text = item.text
                // The listener sits on the root, so a tap anywhere on the row runs the handler.
                // Each bind overwrites the previous listener.
                viewBinding.root.setOnClickListener(item.onClick)
            }
        }
}
