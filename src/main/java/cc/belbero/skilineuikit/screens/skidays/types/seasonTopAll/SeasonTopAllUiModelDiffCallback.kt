/*
 * Matches season top-all cards by competitionInstanceId; a matched card is rebound in place when
 * equals reports a difference.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class SeasonTopAllUiModelDiffCallback : DiffUtil.ItemCallback<SeasonTopAllUiModel>() {
    /**
     * Cards sharing a competitionInstanceId are one item.
     */
    override fun areItemsTheSame(oldItem: SeasonTopAllUiModel, newItem: SeasonTopAllUiModel): Boolean = oldItem.competitionInstanceId == newItem.competitionInstanceId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SeasonTopAllUiModel, newItem: SeasonTopAllUiModel): Boolean = oldItem == newItem
}
