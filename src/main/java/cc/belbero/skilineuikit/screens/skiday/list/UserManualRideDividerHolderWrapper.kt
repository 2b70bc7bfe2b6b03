/*
 * Renders ManualRideDividerUiModel items as a fixed divider row. isActualType claims those items,
 * createHolder inflates the divider layout without attaching it to the parent, and type reports
 * SKI_DAY_MANUAL_LIFT_DIVIDER.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.skilineuikit.databinding.ListItemManualLiftDividerBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideDividerUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class UserManualRideDividerHolderWrapper: ListItemHolderWrapper<ManualRideDividerUiModel, ListItemManualLiftDividerBinding> {

    override fun isActualType(item: Any) = item is ManualRideDividerUiModel

    override fun createHolder(parent: ViewGroup) =
        ViewHolder(inflate(parent))

    private fun inflate(parent: ViewGroup) =
        ListItemManualLiftDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val type: Int get() {
        return SKI_DAY_MANUAL_LIFT_DIVIDER
    }

    class ViewHolder(
        binding: ListItemManualLiftDividerBinding
    ) : ListItemViewHolder<ManualRideDividerUiModel, ListItemManualLiftDividerBinding>(binding) {

        /**
         * Binding writes nothing, so every divider looks the same and no field of the item ever
         * reaches the view.
         */
        override fun bind(item: ManualRideDividerUiModel) {

        }
    }
}
