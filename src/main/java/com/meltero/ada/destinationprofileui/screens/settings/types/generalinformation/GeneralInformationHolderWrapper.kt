/*
 * Renders general-information menu rows in the settings list from MenuItemUiModel. The wrapper
 * accepts only MenuItemUiModel items and inflates the shared menu-item layout. On each bind the
 * model is handed to the layout's data-binding variable. Bind then sets the divider's visibility,
 * the container background and a tap handler that follows the item's deep link.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.generalinformation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import com.meltero.ada.destinationwidgetsui.databinding.ViewholderMenuItemBinding

class GeneralInformationHolderWrapper :
    ListItemHolderWrapper<MenuItemUiModel, ViewholderMenuItemBinding> {

    private class ViewHolder(
        viewBinding: ViewholderMenuItemBinding,
    ) : ListItemViewHolder<MenuItemUiModel, ViewholderMenuItemBinding>(viewBinding) {

        override fun bind(item: MenuItemUiModel) {

            viewBinding.run {

                viewModel = item
                divider.isVisible = item.showDivider
                // item.background is a drawable resource id, and it is resolved against the row's
                // context on every bind.
                itemContainer.background =
                    ContextCompat.getDrawable(root.context, item.background)
                root.setOnClickListener {
                    // With no deep link the listener is still set, but the tap does nothing.
                    item.deepLink?.let {
                        DestinationProfileUiEnvironment.current.router.navigate(
                            root.context,
                            it.route
                        )
                    }
                }

            }

        }
    }

    override fun isActualType(item: Any): Boolean {
        return item is MenuItemUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<MenuItemUiModel, ViewholderMenuItemBinding> {
        return ViewHolder(
            ViewholderMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * View type 5, which differs from the 1, 2 and 3 used by the other settings wrappers.
     */
    override val type: Int = 5
}
