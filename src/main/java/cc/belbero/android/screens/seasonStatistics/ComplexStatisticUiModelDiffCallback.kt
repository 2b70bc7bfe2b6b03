package cc.belbero.android.screens.seasonStatistics

import androidx.recyclerview.widget.DiffUtil

/**
 * The list holds one comparison row, so any two are the same item.
 */
class ComplexStatisticUiModelDiffCallback : DiffUtil.ItemCallback<ComplexStatisticUiModel>() {
    override fun areItemsTheSame(oldItem: ComplexStatisticUiModel, newItem: ComplexStatisticUiModel): Boolean = true

    override fun areContentsTheSame(oldItem: ComplexStatisticUiModel, newItem: ComplexStatisticUiModel): Boolean = oldItem == newItem
}
