/*
 * Renders ManualRideUiModel items as rows that show a name and a clickable icon. isActualType
 * claims those items, createHolder inflates the row without attaching it to the parent, and type
 * reports SKI_DAY_USER_MANUAL_RIDE_HOLDER_TYPE.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.skilineuikit.databinding.ListItemUserManualLiftBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class UserManualRideHolderWrapper: ListItemHolderWrapper<ManualRideUiModel, ListItemUserManualLiftBinding> {

    override fun isActualType(item: Any) = item is ManualRideUiModel

    override fun createHolder(parent: ViewGroup) =
        ViewHolder(inflate(parent))

    private fun inflate(parent: ViewGroup) =
        ListItemUserManualLiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val type: Int get() {
        return SKI_DAY_USER_MANUAL_RIDE_HOLDER_TYPE
    }

    class ViewHolder(
        binding: ListItemUserManualLiftBinding
    ) : ListItemViewHolder<ManualRideUiModel, ListItemUserManualLiftBinding>(binding) {

        override fun bind(item: ManualRideUiModel) {
            viewBinding.apply {
                tvTitle.text = item.name
                // The listener is replaced on every bind and captures the current item, so a
                // reused holder reports the item it now shows. Only the icon, not the whole row,
                // responds to taps.
                ivIcon.setOnClickListener {
                    // click is nullable, so when it is null a tap does nothing.
                    item.click?.invoke(item)
                }
            }
        }
    }
}
