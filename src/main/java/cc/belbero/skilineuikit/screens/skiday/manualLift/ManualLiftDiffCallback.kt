/*
 * Matches manual lift rows by id and counts a row as changed when equals or its selection flag
 * differs, each change carrying the new row along to the holder.
 */
package cc.belbero.skilineuikit.screens.skiday.manualLift

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel

class ManualLiftDiffCallback : DiffUtil.ItemCallback<AddManualLiftUiModel.ManualLiftUiModel>() {
    override fun areItemsTheSame(oldItem: AddManualLiftUiModel.ManualLiftUiModel, newItem: AddManualLiftUiModel.ManualLiftUiModel): Boolean = oldItem.id == newItem.id

    /**
     * Checking isSelected on its own makes a selection toggle a content change even if equals
     * leaves that flag out.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AddManualLiftUiModel.ManualLiftUiModel, newItem: AddManualLiftUiModel.ManualLiftUiModel): Boolean = oldItem == newItem && oldItem.isSelected == newItem.isSelected

    // The holder takes the new item as its payload and redraws only the selection.
    override fun getChangePayload(oldItem: AddManualLiftUiModel.ManualLiftUiModel, newItem: AddManualLiftUiModel.ManualLiftUiModel): Any = newItem
}
