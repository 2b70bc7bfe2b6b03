/*
 * Matches ski day cards by skiingDayId and rebinds a matched card in place whenever the model's
 * equals reports a difference.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skiday

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SkidayUiModelDiffCallback : DiffUtil.ItemCallback<SkidayUiModel>() {
    override fun areItemsTheSame(oldItem: SkidayUiModel, newItem: SkidayUiModel): Boolean = oldItem.skiingDayId == newItem.skiingDayId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SkidayUiModel, newItem: SkidayUiModel): Boolean = oldItem == newItem
}
