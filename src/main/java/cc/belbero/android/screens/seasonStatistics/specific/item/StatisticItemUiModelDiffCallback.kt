package cc.belbero.android.screens.seasonStatistics.specific.item

import androidx.recyclerview.widget.DiffUtil

/**
 * Statistic values are the same item when they belong to the same season.
 */
class StatisticItemUiModelDiffCallback : DiffUtil.ItemCallback<StatisticItemUiModel>() {
    override fun areItemsTheSame(oldItem: StatisticItemUiModel, newItem: StatisticItemUiModel): Boolean = oldItem.season == newItem.season

    override fun areContentsTheSame(oldItem: StatisticItemUiModel, newItem: StatisticItemUiModel): Boolean = oldItem == newItem
}
