/*
 * Matches manual ride rows by id and redraws a row only when its model no longer equals the old
 * one, so an edited ride is updated in place.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel

class ManualRideDiffCallback : DiffUtil.ItemCallback<ManualRideUiModel>() {
    override fun areItemsTheSame(oldItem: ManualRideUiModel, newItem: ManualRideUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ManualRideUiModel, newItem: ManualRideUiModel): Boolean = oldItem == newItem
}
