/*
 * Builds a settings row that shows connection info with an optional second line. The wrapper
 * claims BelberoConnectionItemUiModel items and wraps an unattached binding in a private
 * ViewHolder. Binding resolves each XMLText against the row's resources, shows or hides the
 * sub-info line, and puts the model's click handler on the whole row.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsBelberoConnectionBinding

class BelberoConnectionHolderWrapper :
    ListItemHolderWrapper<BelberoConnectionItemUiModel, ViewholderSettingsBelberoConnectionBinding> {
    override val type = 6

    override fun isActualType(item: Any): Boolean = item is BelberoConnectionItemUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BelberoConnectionItemUiModel, ViewholderSettingsBelberoConnectionBinding> {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(
            ViewholderSettingsBelberoConnectionBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    private class ViewHolder(binding: ViewholderSettingsBelberoConnectionBinding) :
        ListItemViewHolder<BelberoConnectionItemUiModel, ViewholderSettingsBelberoConnectionBinding>(binding) {

        override fun bind(item: BelberoConnectionItemUiModel) {
            // XMLText needs Resources to produce its text, so it is resolved on every bind using
            // the row's context.
            viewBinding.tvInfo.text = item.info.text(viewBinding.root.context.resources)

            // Both branches set visibility, so a row once bound with sub-info is hidden again when
            // subInfo is null. A null hides tvSubInfo but does not clear its old text.
            item.subInfo?.let { subInfo ->
                viewBinding.tvSubInfo.isVisible = true
                viewBinding.tvSubInfo.text = subInfo.text(viewBinding.root.context.resources)
            } ?: run {
                viewBinding.tvSubInfo.isVisible = false
            }

            // A root listener makes the entire row clickable, and each bind replaces the previous
            // handler.
            viewBinding.root.setOnClickListener(item.onClick)
        }
    }
}
