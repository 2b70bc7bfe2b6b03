/*
 * Matches season top-resort cards by competitionInstanceId and rebinds a matched card whenever
 * equals reports a difference, so DiffUtil can animate it as a change.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SeasonTopResortUiModelDiffCallback : DiffUtil.ItemCallback<SeasonTopResortUiModel>() {
    override fun areItemsTheSame(oldItem: SeasonTopResortUiModel, newItem: SeasonTopResortUiModel): Boolean = oldItem.competitionInstanceId == newItem.competitionInstanceId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SeasonTopResortUiModel, newItem: SeasonTopResortUiModel): Boolean = oldItem == newItem
}
