package cc.belbero.android.screens.seasonStatistics.specific

import androidx.recyclerview.widget.DiffUtil

/**
 * Statistic pages are the same item when they have the same title.
 */
class SpecificStatisticUiModelDiffCallback : DiffUtil.ItemCallback<SpecificStatisticUiModel>() {
    override fun areItemsTheSame(oldItem: SpecificStatisticUiModel, newItem: SpecificStatisticUiModel): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: SpecificStatisticUiModel, newItem: SpecificStatisticUiModel): Boolean = oldItem == newItem
}
