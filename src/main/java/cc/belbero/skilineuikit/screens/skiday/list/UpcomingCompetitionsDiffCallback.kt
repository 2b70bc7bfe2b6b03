/*
 * Diffs upcoming-competition rows by equality alone, so a changed row becomes a remove plus an
 * insert rather than an update.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.skiday.uiModels.UpcomingCompetitionsUiModel

class UpcomingCompetitionsDiffCallback : DiffUtil.ItemCallback<UpcomingCompetitionsUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: UpcomingCompetitionsUiModel, newItem: UpcomingCompetitionsUiModel): Boolean = oldItem == newItem

    /**
     * DiffUtil asks this only after areItemsTheSame returned true, so it yields true in practice.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UpcomingCompetitionsUiModel, newItem: UpcomingCompetitionsUiModel): Boolean = oldItem == newItem
}
