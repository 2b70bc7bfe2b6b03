package cc.belbero.android.screens.seasonStatistics

import androidx.recyclerview.widget.DiffUtil

/**
 * The list holds one totals row, so any two are the same item.
 */
class TopStatisticUiModelDiffCallback : DiffUtil.ItemCallback<TopStatisticUiModel>() {
    override fun areItemsTheSame(oldItem: TopStatisticUiModel, newItem: TopStatisticUiModel): Boolean = true

    override fun areContentsTheSame(oldItem: TopStatisticUiModel, newItem: TopStatisticUiModel): Boolean = oldItem == newItem
}
