/*
 * Supplies the divider rows of the settings list. The wrapper accepts only the DividerUiModel
 * singleton and inflates the divider layout, which needs no per-item data.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.divider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsDividerBinding

class DividerHolderWrapper : ListItemHolderWrapper<DividerUiModel, ViewholderSettingsDividerBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is DividerUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<DividerUiModel, ViewholderSettingsDividerBinding> {
        // Inflated with attachToParent set to false, so the parent only lends its layout params
        // and the view is not added to it here.
        return object : ListItemViewHolder<DividerUiModel, ViewholderSettingsDividerBinding>(
            ViewholderSettingsDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

            /**
             * There is nothing to bind, since DividerUiModel holds no fields and every divider
             * looks the same.
             */
            override fun bind(item: DividerUiModel) {
                // Do nothing!
            }
        }
    }

    override val type: Int = 2
}
