/*
 * Renders app settings rows in the shared list framework. The list uses isActualType to match an
 * AppSettingsItemUiModel to this wrapper, createHolder to inflate the row layout, and then bind on
 * the holder to copy the model's icon, title, divider flag, background and click callback into the
 * views.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.appsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsAppSettingsBinding
import com.meltero.ada.destinationprofileui.screens.settings.types.APP_SETTINGS_HOLDER_TYPE

class AppSettingsHolderWrapper : ListItemHolderWrapper<AppSettingsItemUiModel, ViewholderSettingsAppSettingsBinding> {

    override val type: Int = APP_SETTINGS_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean = item is AppSettingsItemUiModel

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params while attaching the
     * view is left to the list.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AppSettingsItemUiModel, ViewholderSettingsAppSettingsBinding> =
        ViewHolder(
            ViewholderSettingsAppSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    private class ViewHolder(
        binding: ViewholderSettingsAppSettingsBinding,
    ) : ListItemViewHolder<AppSettingsItemUiModel, ViewholderSettingsAppSettingsBinding>(binding) {

        override fun bind(item: AppSettingsItemUiModel) {
            with(viewBinding) {
                ivIcon.setImageResource(item.icon)
                tvTitle.text = item.title
                divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
                // The background is a drawable resource id, resolved against the row's own context
                // on each bind.
                itemContainer.background = ContextCompat.getDrawable(root.context, item.background)

                // The listener is replaced on every bind, so a recycled row invokes the callback
                // of the item bound last and passes the clicked root view.
                root.setOnClickListener { item.onClick(it) }
            }
        }
    }
}
