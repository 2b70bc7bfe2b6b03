/*
 * Lets DiffUtil match competition rows by competitionId and redraw a row only when its model is no
 * longer equal to the old one.
 */
package cc.belbero.skilineuikit.gamification.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

internal class CompetitionDiffCallback : DiffUtil.ItemCallback<CompetitionUiModel>() {
    override fun areItemsTheSame(oldItem: CompetitionUiModel, newItem: CompetitionUiModel): Boolean = oldItem.competitionId == newItem.competitionId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CompetitionUiModel, newItem: CompetitionUiModel): Boolean = oldItem == newItem
}
