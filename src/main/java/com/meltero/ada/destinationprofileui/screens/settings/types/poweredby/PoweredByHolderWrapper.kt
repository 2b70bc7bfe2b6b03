/*
 * Renders the version row at the end of settings. The wrapper claims only PoweredByUiModel items
 * and builds an anonymous holder around the inflated layout. On each bind the holder shows version
 * text built from the environment's versionName, not from the item, and forwards clicks to the
 * item's onClick.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.poweredby

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsPoweredByBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

class PoweredByHolderWrapper :
    ListItemHolderWrapper<PoweredByUiModel, ViewholderSettingsPoweredByBinding> {

    /**
     * Row type key for this wrapper; the account row uses 0.
     */
    override val type: Int = 7

    override fun isActualType(item: Any): Boolean {
        return item is PoweredByUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PoweredByUiModel, ViewholderSettingsPoweredByBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewholderSettingsPoweredByBinding.inflate(layoutInflater, parent, false)

        // The holder keeps no state of its own; everything it needs is set again in bind.
        return object :
            ListItemViewHolder<PoweredByUiModel, ViewholderSettingsPoweredByBinding>(binding) {
            override fun bind(item: PoweredByUiModel) {
                viewBinding.apply {
                    // The text does not depend on the item, so every bind writes the same value.
                    tvVersion.text = EnvironmentInfo.versionInfo(
                        DestinationProfileUiEnvironment.current.versionName
                    )
                    // Replaced on every bind, so a recycled holder calls only the latest item's
                    // onClick.
                    tvVersion.setOnClickListener {
                        item.onClick()
                    }
                }
            }
        }
    }
}
