package cc.belbero.android.screens.seasonStatistics

import androidx.recyclerview.widget.DiffUtil

/**
 * Season rows are the same item when they show the same season.
 */
class SeasonStatisticUiModelDiffCallback : DiffUtil.ItemCallback<SeasonStatisticUiModel>() {
    override fun areItemsTheSame(oldItem: SeasonStatisticUiModel, newItem: SeasonStatisticUiModel): Boolean = oldItem.season == newItem.season

    override fun areContentsTheSame(oldItem: SeasonStatisticUiModel, newItem: SeasonStatisticUiModel): Boolean = oldItem == newItem
}
